package fever;

/** Stand-in for ExoPlayer's Timeline.Window (no counterpart served under this name); times in microseconds, -9223372036854775807 when unset. */
public final class WindowInfo {
    public boolean isSeekable;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;
    public long positionInFirstPeriodUs;
}
