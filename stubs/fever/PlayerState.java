package fever;

/** Stand-in for ExoPlayer's PlaybackInfo (no counterpart served under this name): the player state that listeners are told of. */
public final class PlayerState {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public boolean isLoading;
    public Exception playerError;
    public PlaybackSpeed playbackParameters = PlaybackSpeed.DEFAULT;
    public SelectorResult trackSelectorResult = new SelectorResult(null);
}
