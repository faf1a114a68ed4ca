package com.ss.ttvideoengine;

/** Stand-in for the video engine SDK (no such SDK here): one info item, e.g. "mdlhitcachesize". */
public class VideoEngineInfos {
    private final String key;
    private final String taskKey;
    private final long hitCacheSize;

    public VideoEngineInfos(String key, String taskKey, long hitCacheSize) {
        this.key = key;
        this.taskKey = taskKey;
        this.hitCacheSize = hitCacheSize;
    }

    public String getKey() {
        return key;
    }

    public String getUsingMDLPlayTaskKey() {
        return taskKey;
    }

    public long getUsingMDLHitCacheSize() {
        return hitCacheSize;
    }
}
