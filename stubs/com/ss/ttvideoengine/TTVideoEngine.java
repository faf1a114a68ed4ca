package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.model.BareVideoInfo;
import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.source.VideoModelSource;
import com.ss.ttvideoengine.utils.Error;

import java.util.UUID;

/**
 * Stand-in for the video engine SDK (no such SDK and no decoder here). It decodes nothing: it
 * runs a video's timeline on the main looper's clock. prepare reports onPrepare, then onPrepared;
 * play reports render start, PLAYING and the position every 250 ms; at the model's duration it
 * completes, or starts over when looping.
 */
public class TTVideoEngine {
    public static final int PLAYER_STATE_STOPPED = 0;
    public static final int PLAYER_STATE_PLAYING = 1;
    public static final int PLAYER_STATE_PAUSED = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    private static final long TICK_MS = 250;
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoModelSource source;
    private Resolution resolution;
    private VideoEngineCallback callback;
    private VideoInfoListener videoInfoListener;
    private VideoEngineInfoListener infoListener;
    private boolean looping;
    private boolean prepared;
    private boolean preparing;
    private boolean rendered;
    private boolean released;
    private boolean playWhenPrepared;
    private int state = PLAYER_STATE_STOPPED;
    private int positionMs;
    private int startTimeMs;
    private float speed = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (released || state != PLAYER_STATE_PLAYING) return;
            positionMs = Math.min(getDuration(), positionMs + (int) (TICK_MS * speed));
            if (callback != null) callback.onCurrentPlaybackTimeUpdate(TTVideoEngine.this, positionMs);
            if (positionMs >= getDuration()) {
                if (looping) {
                    positionMs = 0;
                } else {
                    state = PLAYER_STATE_STOPPED;
                    if (callback != null) {
                        callback.onPlaybackStateChanged(TTVideoEngine.this, state);
                        callback.onCompletion(TTVideoEngine.this);
                    }
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    /**
     * Both arguments are ignored here, while the SDK builds its player from them.
     */
    public TTVideoEngine(Context context, int type) {
    }

    /**
     * Options are dropped here; the SDK applies them.
     */
    public static void setIntValue(int key, int value) {
    }

    /**
     * Empty here; the SDK's call clears its caches.
     */
    public static void clearAllCaches() {
    }

    /**
     * A random UUID made once per process, not the SDK's registered device ID.
     */
    public static String getDeviceID() {
        return DEVICE_ID;
    }

    /**
     * A fixed string, where the SDK gives its version.
     */
    public static String getEngineVersion() {
        return "stand-in";
    }

    /**
     * Ignored here, unlike the SDK, which applies the option to the player.
     */
    public void setIntOption(int key, int value) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setStrategySource(VideoModelSource source) {
        this.source = source;
        this.resolution = source.resolution;
    }

    /**
     * Ignored, like setSurface: nothing is drawn here, whereas the SDK renders into the given view
     * or surface.
     */
    public void setDisplayMode(View view, int mode) {
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoInfoListener(VideoInfoListener listener) {
        this.videoInfoListener = listener;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
        this.infoListener = listener;
    }

    public void setSurface(Surface surface) {
    }

    public void setStartTime(int ms) {
        startTimeMs = ms;
    }

    public void setPlaybackParams(PlaybackParams params) {
        speed = params.getSpeed();
    }

    /** Fails with an error when the source names no playable stream. */
    public void prepare() {
        if (released || prepared || preparing) return;
        preparing = true;
        if (callback != null) callback.onPrepare(this);
        handler.post(() -> {
            preparing = false;
            if (released) return;
            BareVideoInfo info = source == null || source.videoModel == null ? null : source.videoModel.infoFor(resolution);
            if (info == null || info.urls == null || info.urls.isEmpty() || info.urls.get(0).isEmpty()) {
                state = PLAYER_STATE_ERROR;
                if (callback != null) callback.onError(new Error("kTTVideoErrorDomainVideoOwnPlayer", -499988, "no play url"));
                return;
            }
            prepared = true;
            positionMs = Math.min(startTimeMs, getDuration());
            if (videoInfoListener != null) videoInfoListener.onFetchedVideoInfo(source.videoModel);
            if (callback != null) {
                callback.onPrepared(this);
                callback.onLoadStateChanged(this, 1);
            }
            if (infoListener != null) infoListener.onVideoEngineInfos(new VideoEngineInfos("mdlhitcachesize", source.vid, 0));
            if (playWhenPrepared) startPlaying();
        });
    }

    public void play() {
        if (released) return;
        playWhenPrepared = true;
        if (!prepared) {
            prepare();
        } else {
            startPlaying();
        }
    }

    private void startPlaying() {
        if (state == PLAYER_STATE_PLAYING) return;
        if (state == PLAYER_STATE_STOPPED && positionMs >= getDuration()) positionMs = 0;
        state = PLAYER_STATE_PLAYING;
        if (callback != null) {
            if (!rendered) {
                rendered = true;
                callback.onRenderStart(this);
            }
            callback.onPlaybackStateChanged(this, state);
        }
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playWhenPrepared = false;
        if (state != PLAYER_STATE_PLAYING) return;
        handler.removeCallbacks(tick);
        state = PLAYER_STATE_PAUSED;
        if (callback != null) callback.onPlaybackStateChanged(this, state);
    }

    /**
     * Moves at once and reports success unless released, where the SDK seeks the stream first.
     */
    public void seekTo(int ms, SeekCompletionListener listener) {
        positionMs = Math.max(0, Math.min(ms, getDuration()));
        if (listener != null) handler.post(() -> listener.onCompletion(!released));
    }

    public int getPlaybackState() {
        return state;
    }

    public int getCurrentPlaybackTime() {
        return positionMs;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Stops everything at once on the calling thread; the SDK releases its player off that thread.
     */
    public void releaseAsync() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        state = PLAYER_STATE_STOPPED;
    }

    public int getDuration() {
        return source == null || source.videoModel == null ? 0 : (int) source.videoModel.duration;
    }

    public Resolution getCurrentResolution() {
        return resolution;
    }

    public void configResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public IVideoModel getIVideoModel() {
        return source == null ? null : source.videoModel;
    }
}
