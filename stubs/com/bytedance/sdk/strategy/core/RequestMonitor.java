package com.bytedance.sdk.strategy.core;

/** Stand-in for the settings-client SDK (no such SDK here): told how each settings request went. */
public interface RequestMonitor {
    void onRequestStart();

    void onRequestSuccess();

    void onRequestFail(int errorCode, String errorMessage);
}
