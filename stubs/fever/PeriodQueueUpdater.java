package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): updates the analytics collector's period queue. */
public final class PeriodQueueUpdater {
    public final Object analyticsCollector;

    public PeriodQueueUpdater(Object analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
