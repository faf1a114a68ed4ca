package fever;

/** Stand-in for ExoPlayer's PlaybackParametersListener (no counterpart served under this name): told of speed changes; DefaultMediaClock only keeps it. */
public interface ClockListener {
}
