package fever;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): an ADX tracking request; there is no tracking server here, so starting it tells the listener it was sent. */
public final class TrackingRequest {
    public final Object payload;
    public final InnerTrackingManager tracker;

    public TrackingRequest(Object payload, InnerTrackingManager tracker) {
        this.payload = payload;
        this.tracker = tracker;
    }

    public void start(Object payload) {
        if (tracker != null && tracker.listener != null) tracker.listener.onSuccess();
    }
}
