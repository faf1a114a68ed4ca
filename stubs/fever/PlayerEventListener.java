package fever;

/** Stand-in for ExoPlayer's Player.Listener (no counterpart served under this name): the player callbacks that PlayerEventInvoker makes. */
public interface PlayerEventListener {
    void onPlaybackSuppressionReasonChanged(int reason);

    void onIsPlayingChanged(boolean isPlaying);

    void onPlaybackParametersChanged(PlaybackSpeed parameters);

    void onPlayerErrorChanged(Exception error);

    void onPlayerError(Exception error);

    void onTracksChanged(Object tracks);

    void onLoadingChanged(boolean isLoading);

    void onIsLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlaybackStateChanged(int playbackState);
}
