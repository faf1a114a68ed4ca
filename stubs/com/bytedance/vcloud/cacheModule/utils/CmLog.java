package com.bytedance.vcloud.cacheModule.utils;

/** Stand-in for the video engine's cache-module log (no video engine SDK here): its levels and callback type. */
public class CmLog {
    public enum LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    public interface AlogCallback {
        void onLogCallback(LogLevel level, String tag, String message);
    }
}
