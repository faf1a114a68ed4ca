/*
 * Single callback that takes no arguments and returns nothing.
 */
package fever;

public interface CompletionCallback {
    void onFinished();
}
