package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): whether a decoder was reused for a new format. */
public final class DecoderReuseInfo {
}
