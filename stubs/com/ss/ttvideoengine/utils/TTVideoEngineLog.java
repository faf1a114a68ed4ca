package com.ss.ttvideoengine.utils;

import android.util.Log;

/** Stand-in for the video engine's log (no video engine SDK here): debug lines go to the Android log when it is on. */
public class TTVideoEngineLog {
    public static volatile boolean debug;

    public static boolean d() {
        return debug;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
