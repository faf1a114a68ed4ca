/*
 * Reads and writes string and long values in one private SharedPreferences file obtained from
 * SdkCore's app context. Without a context, reads return the default (0 for longs) and writes are
 * dropped.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public final class PrefsStore {

    @Nullable
    public static SharedPreferences getPreferences() {
        final Context context = SdkCore.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        final SharedPreferences preferences = PrefsStore.getPreferences();
        if (preferences == null) {
            return def;
        }
        return preferences.getString(key, def);
    }

    /**
     * apply writes to disk in the background, but the new value is visible to getString at once.
     */
    public static void putString2(String key, String value) {
        final SharedPreferences preferences = PrefsStore.getPreferences();
        if (preferences != null) {
            preferences.edit()
                    .putString(key, value)
                    .apply();
        }
    }
    public static long getLong(String key) {
        final SharedPreferences preferences = PrefsStore.getPreferences();
        if (preferences == null) {
            return 0;
        }
        return preferences.getLong(key, 0);
    }
}
