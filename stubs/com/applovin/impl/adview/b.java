package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an AppLovin internal touch handler (no AppLovin SDK here): fever.ViewTouchDispatcher's call; it consumes nothing. */
public class b {
    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}
