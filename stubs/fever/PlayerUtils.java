package fever;

/** Stand-in for ExoPlayer's PlaybackInfo.isPlaying (no counterpart served under this name). */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** Ready (state 3), asked to play, and not suppressed. */
    public static boolean isPlaying(PlayerState state) {
        return state.playbackState == 3 && state.playWhenReady && state.playbackSuppressionReason == 0;
    }
}
