package com.ss.ttm.player;

/** Stand-in for the video engine SDK (no such SDK here): playback speed. */
public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
