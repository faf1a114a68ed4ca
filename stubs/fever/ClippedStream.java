package fever;

import java.io.IOException;

/** Stand-in for ExoPlayer's ClippingMediaPeriod.ClippingSampleStream (no counterpart served under this name): a child stream that holds back while a discontinuity is pending. */
public final class ClippedStream implements SampleFeed {
    public final ClippingMediaPeriod period;
    public final SampleFeed wrappedStream;
    /**
     * Nothing here sets it; ExoPlayer's stream sets it once a read reaches the clipped end.
     */
    public boolean endOfStreamSent;

    public ClippedStream(ClippingMediaPeriod period, SampleFeed wrappedStream) {
        this.period = period;
        this.wrappedStream = wrappedStream;
    }

    @Override
    public boolean isReady() {
        return !period.hasPendingDiscontinuity() && wrappedStream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        wrappedStream.maybeThrowError();
    }

    @Override
    public int skipData(long positionUs) {
        return period.hasPendingDiscontinuity() ? -3 : wrappedStream.skipData(positionUs);
    }
}
