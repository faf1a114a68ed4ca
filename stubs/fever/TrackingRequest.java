package fever;

import android.net.Uri;

/** Stand-in for ExoPlayer's DataSpec as SequenceCounter reads it (no counterpart served under this name): the uri of a load. */
public class TrackingRequest {
    public final Uri uri;

    public TrackingRequest(Uri uri) {
        this.uri = uri;
    }
}
