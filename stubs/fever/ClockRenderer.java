package fever;

/** Stand-in for ExoPlayer's Renderer as DefaultMediaClock keeps it (no counterpart served under this name). */
public interface ClockRenderer {
}
