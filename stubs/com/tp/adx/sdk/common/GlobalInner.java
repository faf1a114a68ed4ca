package com.tp.adx.sdk.common;

import android.content.Context;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX part's application context. */
public class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();
    private Context context;

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
