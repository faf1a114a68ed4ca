package com.bytedance.sdk.component.qsH.YFl;

import android.os.Handler;

/** Stand-in for a Pangle SDK internal (no Pangle SDK here): the owner of player handler threads; giving a handler back ends its thread. */
public class YFl {
    private static final YFl INSTANCE = new YFl();

    public static YFl YFl() {
        return INSTANCE;
    }

    public void YFl(Handler handler) {
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }
}
