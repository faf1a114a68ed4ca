/*
 * Drives one video engine for a detail page and turns its callbacks into PlayerListener calls and
 * report events. play() builds the engine lazily for currentItem, wires this object as its
 * callbacks, applies looping, display mode, surface and a saved start position, then starts
 * playback. Render start, state, load, prepare, error and completion callbacks reach the listener
 * on the main thread, posted there when needed. Progress updates are passed on from the calling
 * thread. Per-episode flags are cleared by setItem. Timing values gathered across the callbacks
 * feed the player_play, player_render_start and player_user_exp_time events, and ten seconds of
 * progress triggers PlayerPreloader.preloadNext.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.detail2.DetailPageConfigHolder;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoEngineInfos;
import com.ss.ttvideoengine.VideoInfoListener;
import com.ss.ttvideoengine.model.IVideoModel;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoPlayer implements VideoEngineCallback, VideoEngineInfoListener, VideoInfoListener {

    /**
     * Null until play() builds it. After reset() it is released but still referenced, and play()
     * replaces it when it sees isReleased().
     */
    @Nullable
    public TTVideoEngine player;
    private final Context context;
    private final View view;
    @Nullable
    public PlayerListener listener;
    public Episode currentItem;
    public Surface surface;
    public IVideoModel videoModel;
    public boolean prepared;
    private final PSSDK.DetailPageConfig config;
    private final DetailPageConfigHolder detailListener;
    /**
     * Becomes true when the engine reports the playing state. It pairs with rendered, set on the
     * first rendered frame, in isRenderedAndReady.
     */
    private boolean ready;
    private boolean rendered;
    /**
     * The last state the engine reported. isPlayingNow and isPaused read this field rather than
     * asking the engine.
     */
    private int playbackState;
    private float bufferProgress;
    /**
     * The last whole second reported, used to drop repeated updates within the same second.
     */
    private int progressSec;
    /**
     * Stored by seekTo when no engine exists and cleared by reset.
     */
    private int pendingSeek;
    /**
     * An elapsed-realtime stamp taken when the engine enters the playing state. takePlayStartCost
     * measures from it and then clears it.
     */
    private long pauseStartTime;
    /**
     * Set in play() and again in onPrepare. The render cost in onRenderStart is measured from it.
     */
    private long prepareStartTime;
    private long renderCostTime;
    /**
     * Whether the engine was already prepared when play() got it. It is reported as is_pre_render,
     * and onPrepare clears it when a fresh preparation begins.
     */
    private boolean enginePrepared;
    private boolean preloadTriggered;
    private boolean hitCache;
    /**
     * True once onResolutionFetched has delivered video info, so onEnginePrepared does not read
     * the model again.
     */
    private boolean resolutionFromModel;

    @UiThread
    private void notifyRenderStart() {
        if (listener != null) listener.onRenderStart2();
    }

    /**
     * Keeps currentItem and the engine reference, so a later play() sees a released engine and
     * rebuilds it for the same episode.
     */
    public final void reset() {
        ready = false;
        rendered = false;
        if (player != null && !player.isReleased()) {
            player.releaseAsync();
        }
        pendingSeek = 0;
    }

    /**
     * For example, entering the playing state at 5000 ms and calling this at 6200 ms returns 1200.
     * Later calls return 0 until the next transition to playing.
     */
    public final long takePlayStartCost() {
        long value = 0;
        if (pauseStartTime > 0) {
            long realtime = SystemClock.elapsedRealtime();
            value = realtime - pauseStartTime;
            pauseStartTime = 0;
        }
        return value;
    }

    /**
     * Sends nothing if the engine is already playing. The reason is 2 when the engine is paused,
     * and 1 otherwise, including when there is no engine. Play params are added only for reason 1.
     */
    private void reportPlay() {
        int state = 0;
        if (player != null) {
            state = player.getPlaybackState();
            if (state == TTVideoEngine.PLAYER_STATE_PLAYING) {
                return;
            }
        }
        final String actionId = detailListener.getInstanceId();
        final boolean paused = state == TTVideoEngine.PLAYER_STATE_PAUSED;
        ErrorReporter.sendEvent("player_play", currentItem, null, new ErrorReporter.PayloadBuilder() {
            @Override
            public JSONObject buildPayload() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("reason", paused ? 2 : 1);
                    jsonObject.put("action_id", actionId);
                    if (!paused) {
                        detailListener.putPlayParams(jsonObject);
                    }
                } catch (JSONException e) {
                }
                return jsonObject;
            }
        });
    }

    @UiThread
    private void notifyCompletionUi() {
        if (listener != null) listener.onPlayCompleteUi();
    }

    /**
     * States 0, 1 and 3 map to onLoading, and 2 maps to onPrepared2. Any other value is ignored.
     */
    @UiThread
    private void notifyLoadState(int state) {
        switch (state) {
            case 0:
            case 1:
            case 3:
                if (listener != null) listener.onLoading();
                break;
            case 2:
                if (listener != null) listener.onPrepared2();
                break;
        }
    }

    public final void pause() {
        if (player != null && player.getPlaybackState() != TTVideoEngine.PLAYER_STATE_PAUSED) player.pause();
    }

    public final void play() {
        // A missing or released engine means a fresh start. setItem clears the per-episode flags
        // before the new engine is created.
        if (player == null || player.isReleased()) {
            setItem(currentItem);
            player = PlayInfoParser.createEngine(context, currentItem, false);
            // Without an engine, the play event is still sent and the listener receives an
            // "engineObtainFail" error with code -1000.
            if (player == null) {
                reportPlay();
                onError(new Error("engineObtainFail", -1000));
                return;
            }
            // Captured before play() so the render event can tell whether the engine arrived
            // already prepared.
            enginePrepared = player.isPrepared();
            // The episode loops only when auto-play of the next episode is off.
            player.setLooping(!config.autoPlayNextEnable);
            player.setDisplayMode(view, config.displayMode);
            player.setVideoEngineCallback(this);
            player.setVideoInfoListener(this);
            player.setVideoEngineInfoListener(this);
            if (surface != null) player.setSurface(surface);
            // The saved start position is in seconds and is dropped when it passes the episode's
            // limitSec. For example, a saved 95 with limitSec 60 starts at 0, and a saved 30
            // becomes setStartTime(30000).
            int recodePosition = detailListener.getStartPlayTimeSeconds(currentItem);
            if (recodePosition > 0) {
                if (currentItem.playInfo != null && recodePosition > currentItem.playInfo.limitSec) {
                    recodePosition = 0;
                }
                if (recodePosition > 0) {
                    player.setStartTime(recodePosition * 1000);
                }
            }
        }
        if (player != null) {
            // reportPlay runs before player.play() so it reads the state the engine had before
            // this call.
            reportPlay();
            prepareStartTime = SystemClock.elapsedRealtime();
            player.play();
        }
    }

    public final boolean isPlayingNow() {
        return playbackState == TTVideoEngine.PLAYER_STATE_PLAYING && player != null && !player.isReleased();
    }

    public final boolean isPaused() {
        return player != null && playbackState == TTVideoEngine.PLAYER_STATE_PAUSED;
    }

    public final boolean isRenderedAndReady() {
        return ready && rendered;
    }

    /**
     * Seconds become milliseconds for the engine. The seek's completion result is ignored.
     */
    public final void seekTo(int second) {
        if (player == null) {
            pendingSeek = second;
            return;
        }
        player.seekTo(second * 1000, new SeekCompletionListener() {
            @Override
            public void onCompletion(boolean isSuccess) {
            }
        });

    }

    /**
     * Only switches the episode and clears its flags. The engine is left alone until play()
     * rebuilds it.
     */
    public final void setItem(Episode episode) {
        currentItem = episode;
        ready = false;
        rendered = false;
        prepared = false;
        resolutionFromModel = false;
        preloadTriggered = false;
        enginePrepared = false;
        hitCache = false;
    }

    /**
     * Does nothing until both a listener and a video model exist. The flag is set before delivery,
     * and the listener call is posted to the main thread when needed.
     */
    public final void onResolutionFetched(Resolution resolution) {
        if (listener != null && videoModel != null) {
            resolutionFromModel = true;
            final PSSDK.VideoPlayInfo info = new PSSDK.VideoPlayInfo(videoModel.getSupportResolutions(), resolution);
            if (TaskExecutor.isMainThread()) {
                listener.onVideoInfo(info);
            } else {
                TaskExecutor.postToMain(new TaskExecutor.NamedTask("onFetchedVideoInfo") {
                    @Override
                    public void run() {
                        listener.onVideoInfo(info);
                    }
                });
            }
        }
    }

    /**
     * Reads the model from the engine only if onFetchedVideoInfo has not already delivered it. The
     * duration is passed to the listener as a long.
     */
    @UiThread
    private void onEnginePrepared(@NonNull TTVideoEngine engine) {
        prepared = true;
        if (!resolutionFromModel) {
            IVideoModel model = engine.getIVideoModel();
            if (model != null) applyVideoModel(model);
        }
        if (listener != null) listener.onDuration((long) engine.getDuration());
    }

    /**
     * Prefers the resolution chosen on the detail page, held in
     * ShortPlayDetailFragment.currentResolution, when the model supports it and it differs from
     * the engine's current one. If the model does not support it, the engine's current resolution
     * is reported unchanged.
     */
    private void applyVideoModel(IVideoModel model) {
        videoModel = model;
        Resolution[] resolutions = videoModel.getSupportResolutions();
        Resolution resolution = player != null ? player.getCurrentResolution() : null;
        if (ShortPlayDetailFragment.currentResolution != null && ShortPlayDetailFragment.currentResolution != resolution && player != null) {
            for (Resolution r : resolutions) {
                if (r == ShortPlayDetailFragment.currentResolution) {
                    player.configResolution(ShortPlayDetailFragment.currentResolution);
                    resolution = ShortPlayDetailFragment.currentResolution;
                }
            }
        }
        if (ShortPlayDetailFragment.currentResolution != null && ShortPlayDetailFragment.currentResolution != resolution && player != null) {
            for (Resolution r : resolutions) {
                if (r == ShortPlayDetailFragment.currentResolution) {
                    player.configResolution(ShortPlayDetailFragment.currentResolution);
                    resolution = ShortPlayDetailFragment.currentResolution;
                    break;
                }
            }
        }
        onResolutionFetched(resolution);
    }

    @UiThread
    private void notifyError(Error error) {
        if (listener != null) listener.onError2(error);
        ErrorReporter.reportPlayerError(error, currentItem);
        AppLogger.debug("play error " + error);
    }

    public VideoPlayer(Context context, View view, PSSDK.DetailPageConfig config, DetailPageConfigHolder detailListener) {
        this.context = context;
        this.view = view;
        this.config = config;
        this.detailListener = detailListener;
    }

    @UiThread
    private void notifyCompletion() {
        if (listener != null) listener.onCompletion2();
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine ttVideoEngine, int percent) {
        // For example, percent 45 is stored as 0.45. The listener is given the current second, not
        // the buffer fraction.
        bufferProgress = percent / 100f;
        if (listener != null) listener.onProgress(progressSec);
    }

    @Override
    public void onCompletion(TTVideoEngine ttVideoEngine) {
        if (TaskExecutor.isMainThread()) {
            notifyCompletion();
        } else {
            TaskExecutor.postToMain(new TaskExecutor.NamedTask("onCompletion") {
                @Override
                public void run() {
                    notifyCompletion();
                }
            });
        }
    }

    @Override
    public void onCurrentPlaybackTimeUpdate(TTVideoEngine ttVideoEngine, final int playbackTime) {
        // Milliseconds are truncated to whole seconds, so 12345 becomes 12. Further updates within
        // second 12 return here.
        int second = playbackTime / 1000;
        if (second == progressSec) return;
        progressSec = second;
        if (listener != null) listener.onProgress(progressSec);
        // Preloading of the next episodes happens at most once per episode, from the tenth second
        // on, and never in single-item mode.
        if (!config.playSingleItem && !preloadTriggered && progressSec >= 10.0F && !config.playSingleItem) {
            preloadTriggered = true;
            PlayerPreloader.preloadNext(currentItem);
        }
        if (detailListener != null && currentItem != null) {
            // The duration passed is in whole seconds, from integer division.
            detailListener.onProgressChange(currentItem.shortPlay, currentItem.index, progressSec, ttVideoEngine.getDuration() / 1000);
        }
    }

    @Override
    public void onError(final Error error) {
        if (TaskExecutor.isMainThread()) {
            notifyError(error);
        } else {
            TaskExecutor.postToMain(new TaskExecutor.NamedTask("onError") {
                @Override
                public void run() {
                    notifyError(error);
                }
            });
        }
    }

    @Override
    public boolean onFetchedVideoInfo(VideoModel videoModel) {
        applyVideoModel(videoModel);
        return false;
    }

    @Override
    public void onFrameDraw(int i, Map map) {
    }

    @Override
    public void onLoadStateChanged(TTVideoEngine ttVideoEngine, final int loadState) {
        if (TaskExecutor.isMainThread()) {
            notifyLoadState(loadState);
        } else {
            TaskExecutor.postToMain(new TaskExecutor.NamedTask("onLoadStateChanged") {
                @Override
                public void run() {
                    notifyLoadState(loadState);
                }
            });
        }
    }

    @Override
    public void onPlaybackStateChanged(@NonNull TTVideoEngine engine, final int state) {
        // If no prepared callback has been seen for this episode, reaching the playing state runs
        // onPrepared, so the duration and video info still reach the listener. Without a model,
        // the resolution from playInfo is offered instead.
        if (state == TTVideoEngine.PLAYER_STATE_PLAYING) {
            ready = true;
            pauseStartTime = SystemClock.elapsedRealtime();
            if (!prepared) onPrepared(engine);
            if (videoModel == null && currentItem != null && currentItem.playInfo != null) {
                onResolutionFetched(currentItem.playInfo.resolution);
            }
        }
        // Stored before listeners are told, so isPlayingNow and isPaused already reflect the new
        // state inside onStateChanged.
        playbackState = state;
        if (listener != null) {
            if (TaskExecutor.isMainThread()) {
                listener.onStateChanged(state);
            } else {
                TaskExecutor.postToMain(new TaskExecutor.NamedTask("onPlayerStateChanged") {
                    @Override
                    public void run() {
                        listener.onStateChanged(state);
                    }
                });
            }
        }
    }

    @Override
    public void onPrepare(TTVideoEngine ttVideoEngine) {
        // A preparation starting here means the engine was not pre-prepared. The cache-hit flag
        // and the render timer start fresh.
        enginePrepared = false;
        hitCache = false;
        prepareStartTime = SystemClock.elapsedRealtime();
        if (TaskExecutor.isMainThread()) {
            notifyCompletionUi();
        } else {
            TaskExecutor.postToMain(new TaskExecutor.NamedTask("onPrepare") {
                @Override
                public void run() {
                    notifyCompletionUi();
                }
            });
        }
    }

    @Override
    public void onPrepared(final TTVideoEngine engine) {
        if (TaskExecutor.isMainThread()) {
            onEnginePrepared(engine);
        } else {
            TaskExecutor.postToMain(new TaskExecutor.NamedTask("onPrepared") {
                @Override
                public void run() {
                    onEnginePrepared(engine);
                }
            });
        }

    }

    @Override
    public void onRenderStart(TTVideoEngine ttVideoEngine) {
        rendered = true;
        if (TaskExecutor.isMainThread()) {
            notifyRenderStart();
        } else {
            TaskExecutor.postToMain(new TaskExecutor.NamedTask("onRenderStart") {
                @Override
                public void run() {
                    notifyRenderStart();
                }
            });
        }
        // The render cost is the time from the last play() or onPrepare to the first frame, or 0
        // when no start time was taken.
        if (player != null) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            if (prepareStartTime > 0) {
                renderCostTime = elapsedRealtime - prepareStartTime;
            } else {
                renderCostTime = 0;
            }
            final String actionId = detailListener.getInstanceId();
            ErrorReporter.sendEvent("player_render_start", currentItem, null, new ErrorReporter.PayloadBuilder() {
                @Override
                public JSONObject buildPayload() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("action_id", actionId);
                        jsonObject.put("start_play_cost_time", renderCostTime);
                        jsonObject.put("is_pre_render", enginePrepared);
                        jsonObject.put("is_hit_cache", hitCache);
                        detailListener.putPlayParams(jsonObject);
                    } catch (JSONException e) {

                    }
                    return jsonObject;
                }
            });
            ErrorReporter.sendEvent("player_user_exp_time", currentItem, null, new ErrorReporter.PayloadBuilder() {
                @Override
                public JSONObject buildPayload() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        long start = detailListener.getPlayTimestamp(currentItem);
                        long startPlayCostTime = elapsedRealtime - start;
                        jsonObject.put("duration", startPlayCostTime);
                        jsonObject.put("scene", config.playSingleItem ? 1 : 2);
                        // unlock_duration is sent only for an unlock that began after the play
                        // timestamp and has a positive span.
                        if (currentItem.unlockStart > start && currentItem.unlockEnd > currentItem.unlockStart) {
                            long unlockCostTime = currentItem.unlockEnd - currentItem.unlockStart;
                            jsonObject.put("unlock_duration", unlockCostTime);
                        }
                        // If the request began after the play timestamp, its full span is counted.
                        // Otherwise only the part after the timestamp counts. For example, start
                        // 1000, netStart 800 and netEnd 1300 give 300.
                        if (currentItem.netStart > start) {
                            long netCostTime = currentItem.netEnd - currentItem.netStart;
                            jsonObject.put("net_duration", netCostTime);
                        } else if (currentItem.netEnd > start) {
                            long netCostTime = currentItem.netEnd - start;
                            jsonObject.put("net_duration", netCostTime);
                        }
                        detailListener.putPlayParams(jsonObject);
                    } catch (JSONException e) {
                        //ignore
                    }
                    return jsonObject;
                }
            });
        }
    }

    @Override
    public void onVideoEngineInfos(VideoEngineInfos videoEngineInfos) {
        if (videoEngineInfos == null) return;
        String key = videoEngineInfos.getKey();
        // Only the "mdlhitcachesize" info is used. Any positive hit size marks the play as served
        // from cache.
        if (key.equals("mdlhitcachesize")) {
            videoEngineInfos.getUsingMDLPlayTaskKey();
            long usingMDLHitCacheSize = videoEngineInfos.getUsingMDLHitCacheSize();
            hitCache = usingMDLHitCacheSize > 0;
        }
    }

    @Override
    public void onVideoSizeChanged(TTVideoEngine ttVideoEngine, int i, int i1) {
    }

    @Override
    public void onVideoStatusException(int i) {
    }

    @Override
    public void onVideoStreamBitrateChanged(Resolution resolution, int i) {
    }

    @Override
    public void onVideoURLRouteFailed(Error error, String s) {
    }

    /**
     * The page implements these callbacks. onProgress may arrive on an engine thread, while the
     * other calls are delivered on the main thread.
     */
    public interface PlayerListener {
        void onStateChanged(int playbackState);

        void onPlayCompleteUi();

        void onDuration(long duration);

        void onProgress(int progressSec);

        void onLoading();

        void onError2(Error error);

        void onCompletion2();

        void onPrepared2();

        void onRenderStart2();

        void onVideoInfo(PSSDK.VideoPlayInfo videoPlayInfo);
    }
}
