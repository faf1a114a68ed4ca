package fever;

/** Stand-in for ExoPlayer's MediaPeriod.Callback (no counterpart served under this name): told when a period is prepared or wants to load more. */
public interface PeriodCallback {
    void onPrepared(LoadableSource source);

    void onContinueLoadingRequested(PlaybackPeriod period);
}
