package com.tp.adx.sdk.util;

import android.util.Log;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX log. */
public class InnerLog {
    public static void i(String message) {
        Log.i("InnerSDK", message);
    }

    public static void d(String message) {
        Log.d("InnerSDK", message);
    }
}
