package com.ss.ttvideoengine.model;

/** Stand-in for the video engine SDK (no such SDK here): media type constants. */
public final class VideoRef {
    public static final int TYPE_VIDEO = 0;
}
