package fever;

/** Stand-in for ExoPlayer's CompositeMediaSource.MediaSourceAndListener (no counterpart served under this name). */
public final class ChildEntry {
    public final PlaybackSource source;
    public final ChildCaller caller;
    public final ChildEventRelay relay;

    public ChildEntry(PlaybackSource source, ChildCaller caller, ChildEventRelay relay) {
        this.source = source;
        this.caller = caller;
        this.relay = relay;
    }
}
