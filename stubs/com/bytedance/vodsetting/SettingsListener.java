package com.bytedance.vodsetting;

/** Stand-in for the video engine's settings listener type (no video engine SDK here): told which settings key changed. */
public interface SettingsListener {
    void onNotify(String key, int type);
}
