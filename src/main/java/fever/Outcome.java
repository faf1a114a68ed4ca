/*
 * Immutable pair of an enabled flag and an optional error, with shared OFF and ON instances that
 * stay null when FutureFlags.generateCauses is set.
 */
package fever;

public final class Outcome {
    public static Outcome OFF;
    public static Outcome ON;
    public final boolean enabled;
    public final Throwable error;

    static {
        if (FutureFlags.generateCauses) {
            OFF = null;
            ON = null;
        } else {
            OFF = new Outcome(false, null);
            ON = new Outcome(true, null);
        }
    }

    public Outcome(boolean enabled, Throwable error) {
        this.enabled = enabled;
        this.error = error;
    }
}
