package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoModel;

/** Stand-in for the video engine SDK (no such SDK here): what an engine plays. */
public class VideoModelSource {
    public final String vid;
    public final VideoModel videoModel;
    public final Resolution resolution;

    VideoModelSource(Builder b) {
        vid = b.vid;
        videoModel = b.videoModel;
        resolution = b.resolution;
    }

    public static final class Builder {
        String vid;
        VideoModel videoModel;
        Resolution resolution;

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder setVideoModel(VideoModel model) {
            this.videoModel = model;
            return this;
        }

        public Builder setResolution(Resolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public VideoModelSource build() {
            return new VideoModelSource(this);
        }
    }
}
