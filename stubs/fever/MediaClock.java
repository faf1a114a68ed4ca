package fever;

/** Stand-in for ExoPlayer's MediaClock (no counterpart served under this name): a playback position and speed source. */
public interface MediaClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackSpeed playbackParameters);

    PlaybackSpeed getPlaybackParameters();
}
