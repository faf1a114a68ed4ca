/*
 * Mutable last-event time and interruption count.
 */
package fever;

/** Stand-in for the Facebook SDK's app-events session (plain analytics stand-in): its times and interruption count, kept in memory. */
public final class TrackedSession {
    public final long startTime;
    public Long lastEventTime;
    public int interruptionCount;

    public TrackedSession(long startTime, Long lastEventTime) {
        this.startTime = startTime;
        this.lastEventTime = lastEventTime;
    }

    /** The SDK wrote the session to disk; this stand-in keeps it in memory only. */
    public void persist() {
    }
}
