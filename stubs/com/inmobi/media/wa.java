package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an InMobi internal touch handler (no InMobi SDK here): fever.ViewTouchDispatcher's call; it consumes nothing. */
public class wa {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
