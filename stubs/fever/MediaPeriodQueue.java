package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): the media periods the analytics collector tracks: all in order, and the playing, reading and loading ones. */
public final class MediaPeriodQueue {
    public ImmutableList orderedPeriods;
    public MediaPeriodId playingPeriod;
    public MediaPeriodId readingPeriod;
    public MediaPeriodId loadingPeriod;
    public Object period;
    public Object timeline;

    /** The period playing now: the reading period, else the first in order. */
    public static MediaPeriodId findPeriod(Player player, ImmutableList periods, MediaPeriodId readingPeriod, Object period) {
        // Player is ignored; ExoPlayer matches the player's current period and ad position against
        // the queue.
        if (readingPeriod != null) return readingPeriod;
        return periods == null || periods.isEmpty() ? null : (MediaPeriodId) periods.get(0);
    }

    public void updateTimelines(Object timeline) {
        this.timeline = timeline;
    }
}
