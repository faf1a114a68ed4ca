/*
 * Prepares video engines for upcoming episodes before they are played. Engines are kept in an LRU
 * cache keyed by video id, and a copy of the current playlist is used to find what follows a given
 * episode. preloadNext walks forward from an episode and calls preload for each of the next few,
 * up to a strategy-controlled count. A caller later claims an engine with removeEngine. Engines
 * pushed out by the cache's size limit are released asynchronously, while removed ones are handed
 * over unreleased.
 */
package com.bytedance.sdk.shortplay.detail;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.strategy.StrategyManager;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.utils.Error;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerPreloader {

    @Nullable
    private static volatile LruCache<String, TTVideoEngine> engineCache;
    private static final CopyOnWriteArrayList<Episode> playlist = new CopyOnWriteArrayList<>();

    /**
     * Creates the cache lazily with double-checked locking on the class; the volatile field makes
     * the new cache visible to other threads. Capacity is read once here, so later strategy
     * changes do not resize it.
     */
    private static LruCache<String, TTVideoEngine> getEngineCache() {
        if (engineCache == null) {
            synchronized (PlayerPreloader.class) {
                if (engineCache == null) {
                    engineCache = new LruCache<String, TTVideoEngine>(Math.max(1, getPreloadCount())) {
                        @Override
                        protected void entryRemoved(boolean evicted, String key, TTVideoEngine oldValue, TTVideoEngine newValue) {
                            super.entryRemoved(evicted, key, oldValue, newValue);
                            // evicted is true only for size-based eviction. Entries taken by
                            // remove() or replaced by put() are not released here.
                            if (evicted && oldValue != null) {
                                oldValue.releaseAsync();
                            }
                        }
                    };
                }
            }
        }
        return engineCache;
    }

    private static int getPreloadCount() {
        int value = StrategyManager.getInt("playing_preload_next_count", 1);
        // Accepts 0..5; out-of-range values fall back to 1. A value of 0 turns preloading off
        // (the cache still keeps room for one engine, since its size must be positive).
        return (value < 0 || value > 5) ? 1 : value;
    }

    /**
     * Returns null when no engine is cached for the id. The returned engine is out of the cache,
     * so it is never released by eviction.
     */
    public static TTVideoEngine removeEngine(Episode item) {
        return getEngineCache().remove(item.videoId);
    }

    /**
     * Starts at the episode after item and preloads up to getPreloadCount() following episodes.
     * With playlist [A,B,C,D], item B and count 2, it preloads C and D. For item D the next index
     * 4 equals the size, so it returns. An item not in the playlist does nothing.
     */
    public static void preloadNext(Episode item) {
        int position = playlist.indexOf(item);
        if (position < 0) return;
        int index = position;
        if (++index < 0 || index >= playlist.size()) return;
        int preloadCount = getPreloadCount();
        if (preloadCount == 0) return;
        int limit = preloadCount;
        int count = 0;
        while (index < playlist.size() && count < limit) {
            preload(playlist.get(index), null);
            index++;
            count++;
        }
    }

    /**
     * Does nothing for a null item, an empty video id, an id already cached, or a failed engine
     * creation. In those cases the listener is never called. Otherwise the listener hears
     * onSuccess when the engine is prepared, or onFail with the engine's error code and text.
     */
    public static void preload(Episode item, final PSSDK.ActionResultListener listener) {
        if (item == null || TextUtils.isEmpty(item.videoId)) {
            return;
        }
        // get also marks the entry as most recently used, which protects it from the next
        // eviction.
        TTVideoEngine engine1 = getEngineCache().get(item.videoId);
        if (engine1 != null) return;
        final TTVideoEngine engine = PlayInfoParser.createEngine(SdkCore.getAppContext(), item, true);
        if (engine == null) {
            return;
        }
        engine.setVideoEngineCallback(new VideoEngineCallback() {
            @Override
            public void onPrepare(TTVideoEngine ttVideoEngine) {
            }

            @Override
            public void onError(Error error) {
                if (listener != null) {
                    listener.onFail(new PSSDK.ErrorInfo(error.code, error.description));
                }
            }

            @Override
            public void onReadyForDisplay(TTVideoEngine ttVideoEngine) {
            }

            @Override
            public void onPrepared(TTVideoEngine ttVideoEngine) {
                if (listener != null) listener.onSuccess();
            }
        });
        // prepare() is started before the engine enters the cache. A put that overflows the
        // capacity evicts and releases the least recently used engine.
        engine.prepare();
        getEngineCache().put(item.videoId, engine);
    }

    /**
     * Replaces the whole playlist. preloadNext positions are relative to this copy, not to the
     * caller's list.
     */
    public static void setPlaylist(List<Episode> itemList) {
        playlist.clear();
        playlist.addAll(itemList);
    }
}
