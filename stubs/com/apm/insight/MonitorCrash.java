package com.apm.insight;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the APM crash SDK (no such SDK and no crash server here): holds its settings, sends nothing. */
public final class MonitorCrash {
    public final Map<String, String> tags = new HashMap<>();
    private final Config config = new Config();
    private AttachUserData customData;
    private String reportUrl;

    /**
     * This stub ignores every argument and only returns a new instance, while the real SDK starts
     * capturing crashes here.
     */
    public static MonitorCrash initSDK(Context context, String aid, long versionCode, String versionName, String[] packages) {
        return new MonitorCrash();
    }

    public void setCustomDataCallback(AttachUserData data) {
        customData = data;
    }

    public Config config() {
        return config;
    }

    public void setReportUrl(String url) {
        reportUrl = url;
    }

    public void addTags(String key, String value) {
        tags.put(key, value);
    }

    public static final class Config {
        public String deviceId;
        public String channel;

        public Config setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Config setChannel(String channel) {
            this.channel = channel;
            return this;
        }
    }
}
