package fever;

import java.io.IOException;

/** Stand-in for ExoPlayer's SampleStream (no counterpart served under this name): the samples of one track of a period. */
public interface SampleFeed {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int skipData(long positionUs);
}
