package com.bytedance.sdk.component.pglcrypt;

import android.util.Pair;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's crypto library (no such library here): it encrypts and decrypts
 * nothing, so every answer is a failure (-1) and callers take their salted-AES path.
 */
public final class MVCryptUtils {
    public static void a() {
    }

    public static Pair<Integer, String> a(String message) {
        return new Pair<>(-1, null);
    }

    public static Object a(JSONObject json) {
        return new Pair<Integer, JSONObject>(-1, null);
    }
}
