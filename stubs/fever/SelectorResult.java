package fever;

/** Stand-in for ExoPlayer's TrackSelectorResult (no counterpart served under this name): the selected tracks. */
public final class SelectorResult {
    public final Object tracks;

    public SelectorResult(Object tracks) {
        this.tracks = tracks;
    }
}
