/*
 * Three int-taking handlers that a caller chooses between.
 */
package fever;

/** What a TaskRunnable4 calls with its int: one of three handlers. */
public interface IndexedTarget {
    void handlePrimary(int argument);

    void handleSecondary(int argument);

    void handleDefault(int argument);
}
