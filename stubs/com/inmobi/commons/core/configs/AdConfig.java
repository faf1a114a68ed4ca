package com.inmobi.commons.core.configs;

/** Stand-in for an InMobi SDK internal (no InMobi SDK here): the web-asset cache config type fever.TaskRunnable2 passes on. */
public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
