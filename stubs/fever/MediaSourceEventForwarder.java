package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): hands media source events to the analytics collector. */
public final class MediaSourceEventForwarder {
    public final AnalyticsCollectorBase collector;

    public MediaSourceEventForwarder(AnalyticsCollectorBase collector) {
        this.collector = collector;
    }
}
