package fever;

/** ExoPlayer's playback info as CountTracker holds it; its callers read no member of it. */
public final class TrackedState {
}
