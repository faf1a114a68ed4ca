/*
 * Calls AppInfo.getUserAgent and discards the result, so the call matters only for what
 * getUserAgent does itself.
 */
package com.bytedance.sdk.shortplay.detail.deferred;

import android.content.Context;

import com.bytedance.sdk.shortplay.detail.AppInfo;

/** Last init step: reads the user agent that every report carries. */
public final class DeferredSetup {
    public static void start(Context context) {
        AppInfo.getUserAgent();
    }
}
