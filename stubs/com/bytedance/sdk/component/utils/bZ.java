package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Pangle SDK internal (no Pangle SDK here): the player's handler. */
public class bZ extends Handler {
    public bZ(Looper looper) {
        super(looper);
    }
}
