/*
 * Declares a Sequenceable media period: prepare it with a callback, read its track groups, select
 * tracks into sample streams, then seek, discard buffers or read discontinuities by microsecond
 * position.
 */
package fever;

/**
 * A period from the media
 */
public interface MediaPeriod extends Sequenceable {

    void discardBuffer(long positionUs, boolean toKeyframe);

    void prepare(MediaPeriodCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    void maybeThrowPrepareError() ;

    long readDiscontinuity();

    long seekToUs(long positionUs);


}
