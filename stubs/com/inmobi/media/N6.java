package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an InMobi internal touch handler (no InMobi SDK here): fever.ViewTouchDispatcher's call; it consumes nothing. */
public class N6 {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
