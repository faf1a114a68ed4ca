package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 and PeriodTimelineTracker name (no counterpart served under this name): the player's analytics collector, current video format, timeline and position. */
public class PlayerImpl implements Player {
    public Object analyticsCollector;
    public PriorityItem videoFormat;
    public Object timeline = new EmptyTimeline();
    public int periodIndex;
    public long contentPositionMs;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;

    public Object currentTimeline() {
        return timeline;
    }

    public MediaTimeline getCurrentTimeline() {
        return (MediaTimeline) timeline;
    }

    public int getCurrentPeriodIndex() {
        return periodIndex;
    }

    public boolean isPlayingAd() {
        return adGroupIndex != -1;
    }

    public long getContentPosition() {
        return contentPositionMs;
    }

    public int getCurrentAdGroupIndex() {
        return adGroupIndex;
    }

    public int getCurrentAdIndexInAdGroup() {
        return adIndexInAdGroup;
    }
}
