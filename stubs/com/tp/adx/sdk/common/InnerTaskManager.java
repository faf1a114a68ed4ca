package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): runs ADX work on the main thread. */
public class InnerTaskManager {
    private static final InnerTaskManager INSTANCE = new InnerTaskManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static InnerTaskManager getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable task) {
        handler.post(task);
    }
}
