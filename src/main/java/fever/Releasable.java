/*
 * Contract for releasing something, with a shared NoOpHandler instance exposed as NONE.
 */
package fever;

public interface Releasable {
    NoOpHandler NONE = new NoOpHandler(2);

    void release();
}
