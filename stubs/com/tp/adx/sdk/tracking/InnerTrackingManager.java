package com.tp.adx.sdk.tracking;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX tracking manager's listener and the listener it holds. */
public class InnerTrackingManager {
    public interface InnerTrackingListener {
        void onSuccess();

        void onFailed(int code, String message);
    }

    public InnerTrackingListener listener;
}
