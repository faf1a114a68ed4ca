/*
 * Holds one episode's video model and duration and derives limitSec by integer division, so a
 * duration of 95500 gives 95; resolution is the only field that can change later.
 */
package com.bytedance.sdk.shortplay.detail;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.BareVideoModel;

/** An episode's streams as the server sent them, and how long it may be played. */
public final class PlayInfo {
    public final BareVideoModel model;
    public final long duration;
    /** Seconds of the episode that may be played; a saved start beyond it starts over. */
    public final long limitSec;
    public Resolution resolution;

    public PlayInfo(BareVideoModel model, long duration) {
        this.model = model;
        this.duration = duration;
        this.limitSec = duration / 1000;
    }
}
