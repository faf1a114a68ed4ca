package com.bytedance.applog;

/** Stand-in for the AppLog analytics SDK (no such SDK here): the settings it is started with. */
public class InitConfig {
    public final String appId;
    public final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /**
     * These setters store nothing, unlike the SDK's.
     */
    public void setUriConfig(int uriConfig) {
    }

    public void setMacEnable(boolean enable) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }
}
