package fever;

/** Stand-in for ExoPlayer's TrackGroupArray (no counterpart served under this name): the track groups a period exposes. */
public interface TrackGroups {
}
