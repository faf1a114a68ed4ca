/*
 * Calls AppInfo.getGaid and discards the id, so the call matters only for what getGaid does
 * itself.
 */
package com.bytedance.sdk.shortplay.detail.setup;

import android.content.Context;

import com.bytedance.sdk.shortplay.detail.AppInfo;

/** Init step: learns the advertising id off the main thread, before any request reports it. */
public final class SetupTask {
    public static void start(Context context) {
        AppInfo.getGaid();
    }
}
