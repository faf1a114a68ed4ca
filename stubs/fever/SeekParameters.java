package fever;

/** Stand-in for ExoPlayer's SeekParameters as MediaPeriod names it (no counterpart served under this name; nothing calls its members). */
public interface SeekParameters {
}
