package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): the video event listener type. */
public interface VideoEventListener {
}
