package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): the player's analytics collector, current video format and timeline. */
public class PlayerImpl implements Player {
    public Object analyticsCollector;
    public PriorityItem videoFormat;
    public Object timeline;

    public Object currentTimeline() {
        return timeline;
    }
}
