package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

/** Stand-in for the video engine SDK (no such SDK here): told the video model of a source. */
public interface VideoInfoListener {
    boolean onFetchedVideoInfo(VideoModel model);
}
