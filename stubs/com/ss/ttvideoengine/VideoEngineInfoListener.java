package com.ss.ttvideoengine;

/** Stand-in for the video engine SDK (no such SDK here): engine info such as cache hits. */
public interface VideoEngineInfoListener {
    void onVideoEngineInfos(VideoEngineInfos infos);
}
