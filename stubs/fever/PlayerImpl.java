package fever;

/** Stand-in for ExoPlayer's ExoPlayerImpl as PeriodTimelineTracker reads it (no counterpart served under this name): a plain holder of the player's timeline and position. */
public class PlayerImpl implements PlayerApi {
    public MediaTimeline timeline = new EmptyTimeline();
    public int periodIndex;
    public long contentPositionMs;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;

    @Override
    public MediaTimeline getCurrentTimeline() {
        return timeline;
    }

    @Override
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
