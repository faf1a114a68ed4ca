package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): a playback default value. */
public final class PlaybackDefaults {
    public static final int DEFAULT_VALUE = 0;

    private PlaybackDefaults() {
    }
}
