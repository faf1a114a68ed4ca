package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class hd {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, com.inmobi.media.hd target, android.content.Context context) {}
}
