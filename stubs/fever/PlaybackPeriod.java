package fever;

/** Stand-in for ExoPlayer's MediaPeriod as the clipping pieces name it (no counterpart served under this name): a loadable, seekable period of media. */
public interface PlaybackPeriod extends LoadableSource {
    void prepare(PeriodCallback callback, long positionUs);

    void maybeThrowPrepareError() throws java.io.IOException;

    TrackGroups getTrackGroups();

    long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, SampleFeed[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long seekWithParameters(long positionUs, SeekTolerance seekTolerance);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
