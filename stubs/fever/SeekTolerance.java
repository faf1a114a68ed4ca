package fever;

/** Stand-in for ExoPlayer's SeekParameters (no counterpart served under this name): how far before and after the target a seek may land. */
public final class SeekTolerance {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
