package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

/** Stand-in for the video engine SDK (no such SDK here): a video and its streams. */
public interface IVideoModel {
    Resolution[] getSupportResolutions();
}
