/*
 * An eagerly created singleton keeps one AppLovinSdk for every adapter. initSDK is synchronized,
 * so racing calls fetch AppLovinSdk.getInstance only once and later calls reuse it. The callback
 * always gets onSuccess, and getAppLovinSdk returns null until the first initSDK call.
 */
package com.elneren.ads.adapter;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.Map;

/** Starts the AppLovin SDK once for the MAX adapters and hands it to them. */
public final class MaxInitManager {
    private static final MaxInitManager INSTANCE = new MaxInitManager();
    private AppLovinSdk appLovinSdk;

    private MaxInitManager() {
    }

    public static MaxInitManager getInstance() {
        return INSTANCE;
    }

    /** The AppLovin SDK runs without test mode here. */
    public boolean isTestMode() {
        return false;
    }

    public AppLovinSdk getAppLovinSdk() {
        return appLovinSdk;
    }

    public synchronized void initSDK(Context context, Map<String, Object> localParams, Map<String, String> serverParams,
            TPInitMediation.InitCallback callback) {
        if (appLovinSdk == null) {
            appLovinSdk = AppLovinSdk.getInstance(context);
        }
        callback.onSuccess();
    }
}
