package fever;

/** Stand-in for ExoPlayer's DefaultTrackSelector.Parameters (no counterpart served under this name): the audio channel-count constraint. */
public final class SelectorParameters {
    public boolean constrainAudioChannelCount = true;
}
