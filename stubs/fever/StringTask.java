/*
 * Ignores value and kind; clears the check.
 */
package fever;

/** Stand-in for a Facebook SDK task on an app id (codeless session check; no codeless server here): running it ends the check. */
public final class StringTask implements Runnable {
    public final String value;
    public final int kind;

    public StringTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ShakeSessionChecker.checking = false;
    }
}
