package fever;

import java.io.IOException;

/** Stand-in for ExoPlayer's ClippingMediaSource.IllegalClippingException (no counterpart served under this name): 0 invalid period count, 1 not seekable to the start, 2 start after end. */
public final class ClipException extends IOException {
    public final int reason;

    public ClipException(int reason) {
        // Every reason other than 0 and 1 reads as start exceeds end here; ExoPlayer describes
        // other reasons as unknown.
        super("Illegal clipping: " + (reason == 0 ? "invalid period count" : reason == 1 ? "not seekable to start" : "start exceeds end"));
        this.reason = reason;
    }
}
