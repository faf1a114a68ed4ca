package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): the base type of the analytics collector. */
public abstract class AnalyticsCollectorBase {
}
