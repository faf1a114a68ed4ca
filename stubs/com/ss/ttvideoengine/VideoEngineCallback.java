/*
 * Declares the video engine's playback, buffering, error and size callbacks, each with an empty
 * default body, so an implementer overrides only the events it handles.
 */
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

/** Stand-in for the video engine SDK (no such SDK here): the engine's playback callbacks. */
public interface VideoEngineCallback {
    default void onPrepare(TTVideoEngine engine) {}

    default void onPrepared(TTVideoEngine engine) {}

    default void onRenderStart(TTVideoEngine engine) {}

    default void onReadyForDisplay(TTVideoEngine engine) {}

    /** state: TTVideoEngine.PLAYER_STATE_*. */
    default void onPlaybackStateChanged(TTVideoEngine engine, int state) {}

    /** loadState: 1 playable, 2 stalled, 3 error. */
    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {}

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {}

    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int timeMs) {}

    default void onCompletion(TTVideoEngine engine) {}

    default void onError(Error error) {}

    default void onFrameDraw(int frameCount, Map map) {}

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {}

    default void onVideoStatusException(int status) {}

    default void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {}

    default void onVideoURLRouteFailed(Error error, String url) {}
}
