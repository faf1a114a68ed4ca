package com.ss.ttvideoengine.model;

import java.util.List;

/** Stand-in for the video engine SDK (no such SDK here): a video model built by hand. */
public class BareVideoModel extends VideoModel {
    public final boolean adaptive;

    BareVideoModel(Builder b) {
        super(b.vid, b.duration, b.videoInfos);
        adaptive = b.adaptive;
    }

    public static final class Builder {
        String vid;
        long duration;
        List<BareVideoInfo> videoInfos;
        boolean adaptive;

        public Builder vid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setVideoInfos(List<BareVideoInfo> infos) {
            this.videoInfos = infos;
            return this;
        }

        public Builder adaptive(boolean adaptive) {
            this.adaptive = adaptive;
            return this;
        }

        public BareVideoModel build() {
            return new BareVideoModel(this);
        }
    }
}
