package com.ss.ttvideoengine;

/** Stand-in for the video engine SDK (no such SDK here): told when a seek ends. */
public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
