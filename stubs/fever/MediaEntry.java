package fever;

/** Stand-in for ExoPlayer's MediaItem (no counterpart served under this name): the media a source plays. */
public interface MediaEntry {
}
