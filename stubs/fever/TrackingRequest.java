/*
 * Each constructor leaves the other role's fields null; start ignores its argument.
 */
package fever;

import android.net.Uri;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

/**
 * Stand-in for a name that two library internals share here (neither served under it): a TradPlus
 * ADX tracking request (there is no tracking server here, so starting it tells the listener it was
 * sent), and ExoPlayer's DataSpec as SequenceCounter reads it (the uri of a load).
 */
public class TrackingRequest {
    public final Object payload;
    public final InnerTrackingManager tracker;
    public final Uri uri;

    public TrackingRequest(Object payload, InnerTrackingManager tracker) {
        this.payload = payload;
        this.tracker = tracker;
        this.uri = null;
    }

    public TrackingRequest(Uri uri) {
        this.payload = null;
        this.tracker = null;
        this.uri = uri;
    }

    public void start(Object payload) {
        if (tracker != null && tracker.listener != null) tracker.listener.onSuccess();
    }
}
