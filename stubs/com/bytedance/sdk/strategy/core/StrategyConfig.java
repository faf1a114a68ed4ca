package com.bytedance.sdk.strategy.core;

import org.json.JSONObject;

/** Stand-in for the settings-client SDK (no such SDK here): one set of remote settings. */
public final class StrategyConfig {
    final JSONObject data;

    public StrategyConfig(JSONObject data) {
        this.data = data;
    }

    public int getInt(String key, int defaultValue) {
        return data.optInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return data.has(key) ? data.optString(key, defaultValue) : defaultValue;
    }
}
