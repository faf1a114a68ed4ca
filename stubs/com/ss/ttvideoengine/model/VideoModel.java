package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Stand-in for the video engine SDK (no such SDK here): a video id, its duration and its streams. */
public class VideoModel implements IVideoModel {
    public final String vid;
    public final long duration;
    public final List<BareVideoInfo> videoInfos;

    public VideoModel(String vid, long duration, List<BareVideoInfo> videoInfos) {
        this.vid = vid;
        this.duration = duration;
        this.videoInfos = videoInfos == null ? new ArrayList<>() : videoInfos;
    }

    @Override
    public Resolution[] getSupportResolutions() {
        LinkedHashSet<Resolution> set = new LinkedHashSet<>();
        for (BareVideoInfo info : videoInfos) {
            set.add(info.resolution);
        }
        return set.toArray(new Resolution[0]);
    }

    /** The stream of that definition, else the first. */
    public BareVideoInfo infoFor(Resolution resolution) {
        for (BareVideoInfo info : videoInfos) {
            if (info.resolution == resolution) return info;
        }
        return videoInfos.isEmpty() ? null : videoInfos.get(0);
    }
}
