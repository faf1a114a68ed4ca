package com.tradplus.ads.open;

import android.content.Context;

/** Stand-in for the TradPlus SDK entry point (no ad service here): init reports success at once. */
public class TradPlusSdk {
    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    private static TradPlusInitListener initListener;

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        // Unlike the real SDK, which uses the app id to start up, this stub ignores context and
        // appId and calls the listener at once on the calling thread; a listener set after initSdk
        // is never told.
        if (initListener != null) initListener.onInitSuccess();
    }
}
