/*
 * Writes library logs to Logcat: warnings and errors always, debug lines only when SdkCore has a
 * config with debug set.
 */
package com.bytedance.sdk.shortplay.detail;

import android.util.Log;

import com.bytedance.sdk.shortplay.api.PSSDK;

/**
 * Lightweight logger for library code.
 */
public final class AppLogger {

    public static void warn(Object msg) {
        Log.w("", msg == null ? "null" : msg.toString());
    }

    public static void error(String msg, Throwable e) {
        Log.e("", msg, e);
    }

    /**
     * Each argument is followed by a space, with null printed as "null", so debug("a", null, 3)
     * logs "a null 3 ".
     */
    public static void debug(Object... msg) {
        PSSDK.Config config = SdkCore.getConfig();
        if (config == null) {
            return;
        }
        if (config.debug) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object o : msg) {
                if (o != null) {
                    stringBuilder.append(o);
                } else {
                    stringBuilder.append("null");
                }
                stringBuilder.append(" ");
            }
            Log.d("", stringBuilder.toString());
        }
    }
}
