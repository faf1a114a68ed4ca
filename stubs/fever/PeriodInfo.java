package fever;

/** Stand-in for ExoPlayer's Timeline.Period (no counterpart served under this name): a period's place in its window and its ad groups. */
public final class PeriodInfo {
    public Object uid;
    public int windowIndex;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;
    /** Start times of the ad groups, ascending; Long.MIN_VALUE marks a post-roll. */
    public long[] adGroupTimesUs = new long[0];

    public long getPositionInWindowUs() {
        return positionInWindowUs;
    }

    /** The first ad group after the position (before the period's end), or -1. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        // Unlike ExoPlayer, this does not skip groups whose ads were all played, nor return -1 at
        // once for a position past the end.
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            long timeUs = adGroupTimesUs[i];
            if (timeUs == Long.MIN_VALUE || timeUs > positionUs) {
                return durationUs != -9223372036854775807L && timeUs != Long.MIN_VALUE && timeUs >= durationUs ? -1 : i;
            }
        }
        return -1;
    }
}
