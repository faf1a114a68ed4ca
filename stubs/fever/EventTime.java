package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): when an analytics event happened. */
public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
