package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

import java.util.List;

/** Stand-in for the video engine SDK (no such SDK here): one stream of a video. */
public class BareVideoInfo {
    public String playAuth;
    public long duration;
    public int mediaType;
    public List<String> urls;
    public String fileHash;
    public long bitrate;
    public Resolution resolution = Resolution.Undefine;
    public int width;
    public int height;
    public String format;
    public String codecType;

    public static final class Builder {
        private final BareVideoInfo info = new BareVideoInfo();

        public Builder spadea(String playAuth) {
            info.playAuth = playAuth;
            return this;
        }

        public Builder duration(long duration) {
            info.duration = duration;
            return this;
        }

        public Builder mediaType(int mediaType) {
            info.mediaType = mediaType;
            return this;
        }

        public Builder urls(List<String> urls) {
            info.urls = urls;
            return this;
        }

        public Builder fileHash(String fileHash) {
            info.fileHash = fileHash;
            return this;
        }

        public Builder bitrate(long bitrate) {
            info.bitrate = bitrate;
            return this;
        }

        public Builder resolution(Resolution resolution) {
            info.resolution = resolution;
            return this;
        }

        public Builder vWidth(int width) {
            info.width = width;
            return this;
        }

        public Builder vHeight(int height) {
            info.height = height;
            return this;
        }

        public Builder format(String format) {
            info.format = format;
            return this;
        }

        public Builder codecType(String codecType) {
            info.codecType = codecType;
            return this;
        }

        public BareVideoInfo build() {
            return info;
        }
    }
}
