package com.tradplus.ads.common;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): runs SDK work on the main thread. */
public class TaskUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
