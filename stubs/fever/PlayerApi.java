package fever;

/** Stand-in for ExoPlayer's Player (no counterpart served under this name). */
public interface PlayerApi {
    MediaTimeline getCurrentTimeline();

    int getCurrentPeriodIndex();
}
