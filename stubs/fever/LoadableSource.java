package fever;

/** Stand-in for ExoPlayer's MediaPeriod as its callbacks name it (no counterpart served under this name): a period whose preparation is reported. */
public interface LoadableSource {
}
