/*
 * Hosts a vertically paged short-play detail screen: a ViewPager2 backed by ShortPlayAdapter shows
 * one page per episode, with draw-ad pages spliced in between. setData must run before
 * onCreateView, because the views are only wired up when a config exists; onResume then jumps to
 * the configured start episode. Episode metadata is fetched in windows around the visible episode
 * by loadBlockAround, and results come back through FeedLoadCallback into onLoadSuccess or
 * onLoadFailed, which post to the main thread and patch adapter items in place. Page changes
 * funnel through onPageChanged, while a main-looper handler drives idle-based immersive mode and
 * most player events are forwarded to the host's detail page listener.
 */
package com.bytedance.sdk.shortplay.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.shortplay.DefaultDetailPageListener;
import com.bytedance.sdk.shortplay.R;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.detail2.BaseViewHolder;
import com.bytedance.sdk.shortplay.detail2.DetailPageConfigHolder;
import com.bytedance.sdk.shortplay.detail2.EpisodeItem;
import com.bytedance.sdk.shortplay.detail2.ListItem;
import com.bytedance.sdk.shortplay.detail2.NativeAdData;
import com.bytedance.sdk.shortplay.detail2.DetailViewHolder;
import com.bytedance.sdk.shortplay.detail2.ShortPlayAdapter;
import com.bytedance.sdk.shortplay.strategy.StrategyManager;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so the main-looper handler's delayed message 1 can trigger immersive
 * mode, and DetailPageConfigHolder so the adapter, which receives this fragment, can call back for
 * config, blocking decisions, start offsets and load requests.
 */
public final class ShortPlayDetailFragment extends ShortPlayFragment implements Handler.Callback, DetailPageConfigHolder {

    /**
     * Last resolution chosen through setResolution; being static, it is shared by every instance
     * and outlives this fragment.
     */
    public static Resolution currentResolution;

    /**
     * Weak reference to the most recently resumed instance, read by getCurrentInstance; onDestroy
     * clears it only if it still points at this fragment.
     */
    private static WeakReference<ShortPlayDetailFragment> currentInstance;

    /**
     * Becomes true once playback reaches state 1 at the configured start index; until then
     * getStartPlayTimeSeconds hands out the configured start offset. startPlayAtIndex resets it so
     * each new jump gets its own offset.
     */
    private boolean startPlayHandled;
    @Nullable
    ShortPlayAdapter adapter;
    private ShortPlay shortPlay;
    @Nullable
    private PSSDK.DetailPageConfig config;
    private PSSDK.ShortPlayDetailPageListener listener;
    /**
     * Guards the one-time jump to the start episode in the first onResume.
     */
    private boolean initialPositionSet;
    /**
     * True while the close button, title and the adapter's overlay are hidden.
     */
    private boolean immersive;
    private boolean resumed;
    private ViewPager2 viewPager;
    private View closeView;
    private TextView titleView;
    /**
     * Computed in setData; when true, idle immersive is never scheduled and exitImmersive does
     * nothing.
     */
    private boolean allTopTextHidden;
    /**
     * Set by the external immersive requests; once set, idle scheduling stops and only a forced
     * exit leaves immersive mode.
     */
    private boolean immersiveRequested;

    @Nullable
    private PSSDK.DrawAdProvider drawAdProvider;

    private FrameLayout bottomContainer;
    /**
     * Limits the controlview_add event to one per fragment.
     */
    private boolean controlViewsReported;

    /**
     * Runs on the main looper with this fragment as its callback; only message code 1, meaning
     * enter immersive, is handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Episode indexes already known to be unblocked, so the listener's isNeedBlock is asked at
     * most once for any index that comes back unblocked.
     */
    private final Set<Integer> unlockedIndexes = new HashSet<>();

    /**
     * Episode indexes after which a draw ad may be inserted, filled in setData; an index is
     * removed once its ad view has actually been inserted.
     */
    private final HashSet<Integer> adPositions = new HashSet<>();
    /**
     * Ad indexes for which onPrepareAd has already been called, so each is prepared at most once.
     */
    private final HashSet<Integer> preparedAdPositions = new HashSet<>();
    /**
     * Reuses the NativeAdData wrapper created for an ad index.
     */
    private final HashMap<Integer, NativeAdData> adItems = new HashMap<>();
    /**
     * Episode indexes already requested or in flight; loadBlockAround skips and trims around them,
     * and FeedLoadCallback.onFail removes its range so a later call can retry. Synchronized
     * because that callback removes entries directly rather than through the main-thread posting
     * used elsewhere.
     */
    private final Set<Integer> requestedIndexes = Collections.synchronizedSet(new HashSet<>());
    /**
     * Maps episode index to the elapsedRealtime at which its page was last selected; read by
     * getPlayTimestamp.
     */
    private final ConcurrentHashMap<Integer, Long> selectTimes = new ConcurrentHashMap<>();
    /**
     * Target page of a scrollToPosition call, or -1; lets onPageChanged tell code-driven page
     * changes from user swipes.
     */
    private int pendingPosition = -1;
    /**
     * Last requested playback speed, reapplied in onShortPlayPlayed whenever it differs from 1.0.
     */
    private float videoSpeed = 1.0F;
    /**
     * Random UUID per instance, sent with slide reports and returned by getInstanceId.
     */
    final String instanceId;

    /**
     * Receives the result of one episode-range request made by loadBlockAround. It holds the
     * fragment only weakly, so a pending request does not keep a destroyed fragment alive, and it
     * remembers the range so a failure can release those indexes.
     */
    public static final class FeedLoadCallback implements ShortPlayRequests.FeedListListener<Episode> {

        private final int startIndex;
        private final int count;
        private final Set<Integer> requestedSet;
        private final WeakReference<ShortPlayDetailFragment> fragmentRef;
        private final long requestTime;

        /**
         * 构造方法
         *
         * @param index    起始集数
         * @param count    加载集数
         * @param set      已请求集数集合
         * @param fragment fragment
         */
        public FeedLoadCallback(int index, int count, Set<Integer> set, ShortPlayDetailFragment fragment) {
            super();
            startIndex = index;
            this.count = count;
            requestedSet = set;
            fragmentRef = new WeakReference<>(fragment);
            // Stamped at construction, just before the request is sent, so it serves as the
            // request start time for every returned episode.
            requestTime = SystemClock.elapsedRealtime();
        }

        @Override
        public final void onFail(PSSDK.ErrorInfo errorInfo) {
            // End of the range, exclusive: start 5 with count 8 clears 5 through 12.
            final int i = startIndex + count;
            // Runs even when the fragment is gone, so a failed range is never left marked as
            // requested.
            for (int index = startIndex; index < i; index++) {
                requestedSet.remove(index);
            }
            ShortPlayDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            ShortPlayDetailFragment.onLoadFailed(fragment, errorInfo, startIndex, count);
        }

        @Override
        public final void onSuccess(PSSDK.FeedListLoadResult<Episode> feedListLoadResult) {
            // If the fragment was collected the result is dropped, and its indexes stay marked as
            // requested.
            final ShortPlayDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // One end time shared by the whole batch; together with requestTime it gives each
            // episode its network start and end.
            final long pullTime = SystemClock.elapsedRealtime();

            // 补齐拉取时间
            final List<Episode> dataList = feedListLoadResult.dataList;
            for (final Episode episode : dataList) {
                episode.netStart = requestTime;
                episode.netEnd = pullTime;
            }

            ShortPlayDetailFragment.onLoadSuccess(fragment, feedListLoadResult);
        }
    }

    /**
     * Constructs and initializes the {@code ShortPlayDetailFragment} instance.
     */
    public ShortPlayDetailFragment() {
        // Logs the video engine device id only when the SDK config has debug enabled.
        final PSSDK.Config config = SdkCore.getConfig();
        if (config != null && config.debug) {
            AppLogger.debug("fragment <init>, ", this, ", vod_did=", TTVideoEngine.getDeviceID());
        }
        instanceId = UUID.randomUUID().toString();
    }

    /**
     * Hides the close button, title and the adapter's overlay. It does nothing when already
     * immersive, when the page is not resumed, or before the adapter exists.
     */
    private void enterImmersive() {
        if (immersive || !resumed || adapter == null) {
            return;
        }

        immersive = true;
        closeView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        adapter.setVisible(false);

        // Notifies the host listener through the same path as the interface callback.
        onEnterImmersiveMode();
    }

    @Override
    public final boolean handleMessage(@NonNull Message message) {
        // Message 1 is posted with the idle delay from onVideoPlayStateChanged; returning false
        // lets the Handler's own handleMessage run afterwards.
        if (message.what == 1) {
            enterImmersive();
        }
        return false;
    }

    @Override
    public final boolean isNeedBlock(ShortPlay shortPlay, int positionInSeries) {
        // Without a listener nothing is ever blocked. An index the listener once reported as
        // unblocked, or that was unlocked through showUnlockAd, is answered from the cache;
        // blocked answers are not cached, so the listener is asked again each time.
        if (listener != null) {
            if (unlockedIndexes.contains(positionInSeries)) {
                return false;
            }
            final boolean isShortPlayNeedBlock = listener.isNeedBlock(shortPlay, positionInSeries);
            if (!isShortPlayNeedBlock) {
                unlockedIndexes.add(positionInSeries);
            }
            return isShortPlayNeedBlock;
        }
        return false;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AppLogger.debug("fragment <onAttach>, ", this);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.debug("fragment <onCreateView>, ", this);
        // Without a config from setData the bare layout is returned and adapter, viewPager, title
        // and close view stay null; later entry points check adapter for null to cope with that.
        final View contentView = inflater.inflate(R.layout.shortplay_activity_detail_content_layout, container, false);
        if (config == null) {
            return contentView;
        }

        viewPager = (ViewPager2) contentView.findViewById(R.id.shortplay_sdk_detail_viewpager);
        adapter = new ShortPlayAdapter(shortPlay, config, this);
        viewPager.setAdapter(adapter);
        // Collapses ViewPager2's two notifications into one onPageChanged per distinct page.
        // lastPosition starts at -1, so the first change reports previous -1 and produces no slide
        // event.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int lastPosition = -1;
            private int scrollState = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollState = state;
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int position = viewPager.getCurrentItem();
                    if (lastPosition != position) {
                        ShortPlayDetailFragment.onPageChanged(ShortPlayDetailFragment.this, position, lastPosition);
                        lastPosition = position;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                    return;
                }
                if (lastPosition != position) {
                    ShortPlayDetailFragment.onPageChanged(ShortPlayDetailFragment.this, position, lastPosition);
                    lastPosition = position;
                }
            }
        });

        titleView = (TextView) contentView.findViewById(R.id.shortplay_sdk_detail_title_view);
        closeView = contentView.findViewById(R.id.shortplay_sdk_detail_close_view);
        bottomContainer = (FrameLayout) contentView.findViewById(R.id.shortplay_sdk_detail_bottom_view);

        if (config != null) {
            final boolean showBottomView = config.displayBottomView;
            // The bottom container is visible only when the config asks for it;
            // setBottomExtraViewContent refuses content otherwise.
            bottomContainer.setVisibility(showBottomView ? View.VISIBLE : View.GONE);

            // Text slot 1 governs the title; hiding it, or hideLeftTopCloseAndTitle, also hides
            // the close button, and then no click handler is attached.
            if (config.hideLeftTopCloseAndTitle || !config.textVisibility.get(1, true)) {
                closeView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
            } else {
                // Size, color and typeface overrides treat -1, 0 and null as unset, so a
                // configured color value of 0 leaves the layout's color in place.
                int titleSize = config.textSizes.get(1, -1);
                if (titleSize > 0) {
                    titleView.setTextSize(titleSize);
                }

                int titleColor = config.textColors.get(1, 0);
                if (titleColor != 0) {
                    titleView.setTextColor(titleColor);
                }

                Typeface titleTypeface = config.textTypeFaces.get(1, null);
                if (titleTypeface != null) {
                    titleView.setTypeface(titleTypeface);
                }

                // 关闭按钮
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (config != null && config.closeListener != null
                                && config.closeListener.onCloseClicked()) {
                            return;
                        }
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }

        }

        return contentView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger.debug("fragment <onDestroy>, ", this);
        // Nothing was set up when setData was never called, so teardown is skipped.
        if (shortPlay == null) {
            return;
        }

        // Recycles every holder the adapter created and resets its current page to none, so later
        // callbacks find no active holder.
        if (adapter != null) {
            for (final BaseViewHolder holder : adapter.createdHolders) {
                holder.recycle();
            }
            adapter.createdHolders.clear();
            adapter.currentHolder = null;
            adapter.currentPosition = -1;
        }

        // Clears the static reference only if it still points here, since a newer instance may
        // have resumed in the meantime.
        final WeakReference<ShortPlayDetailFragment> weak = currentInstance;
        if (weak != null) {
            final ShortPlayDetailFragment fragment = weak.get();
            if (this == fragment) {
                currentInstance = null;
            }
        }

        adItems.values();
        adPositions.clear();

        // Lets the host's draw ad provider release its resources.
        if (drawAdProvider != null) {
            drawAdProvider.onDestroy();
        }
    }

    @Override
    public final void onEnterImmersiveMode() {
        if (listener != null) {
            listener.onEnterImmersiveMode();
        }
    }

    @Override
    public final void onExitImmersiveMode() {
        if (listener != null) {
            listener.onExitImmersiveMode();
        }
    }

    @Override
    public final void onItemSelected(int i, PSSDK.ShortPlayDetailPageListener.ItemType itemType) {
        AppLogger.debug("onItemSelected", i, itemType);
        if (listener != null) {
            listener.onItemSelected(i, itemType);
        }
    }

    @Override
    public final List<View> onObtainPlayerControlViews() {
        // Returns the listener's views unchanged. The first time a non-empty list is returned, a
        // controlview_add event is sent whose list field is the comma-joined distinct
        // ControlViewType.type values of views implementing IControlView; views with a null type
        // are skipped. Example: types 2, 2 and 5 give "2,5", in HashSet iteration order.
        if (listener != null) {
            final List<View> views = listener.onObtainPlayerControlViews();
            if (views != null && !views.isEmpty() && !controlViewsReported) {
                controlViewsReported = true;

                // 上报
                ErrorReporter.sendEvent(
                        "controlview_add",
                        null,
                        shortPlay,
                        new ErrorReporter.PayloadBuilder() {
                            @Override
                            public JSONObject buildPayload() {
                                try {
                                    StringBuilder sb = new StringBuilder();
                                    // 去重
                                    HashSet<Integer> set = new HashSet<>();
                                    for (View view : views) {
                                        if (view instanceof PSSDK.IControlView) {
                                            PSSDK.ControlViewType controlViewType = ((PSSDK.IControlView) view).getControlViewType();
                                            if (controlViewType == null) {
                                                continue;
                                            }
                                            set.add(controlViewType.type);
                                        }
                                    }

                                    for (Integer type : set) {
                                        if (sb.length() > 0) {
                                            sb.append(',');
                                        }
                                        sb.append(type);
                                    }
                                    JSONObject json = new JSONObject();
                                    json.put("list", sb.toString());
                                    return json;
                                } catch (JSONException ignored) {
                                }
                                return null;
                            }
                        }
                );

            }
            return views;
        }
        return null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLogger.debug("fragment <onPause>", this);
        // Clearing resumed also makes enterImmersive a no-op and makes showUnlockAd's wrapper hold
        // back unlock callbacks.
        resumed = false;

        if (shortPlay == null || adapter == null) {
            return;
        }

        // Cancels a pending idle-immersive message so it cannot fire while paused, then asks the
        // current holder to hold playback.
        handler.removeMessages(1);
        if (adapter != null) {
            BaseViewHolder holder = adapter.currentHolder;
            if (holder != null) {
                holder.holdPlayback();
            }
        }

    }

    @Override
    public final boolean onPlayFailed(PSSDK.ErrorInfo errorInfo) {
        if (listener != null) {
            return listener.onPlayFailed(errorInfo);
        }
        return false;
    }

    @Override
    public final void onProgressChange(ShortPlay shortPlay, int position, int currentPlayTimeSeconds, int totalDurationSecond) {
        if (listener != null) {
            listener.onProgressChange(shortPlay, position, currentPlayTimeSeconds, totalDurationSecond);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.debug("fragment <onResume>, ", this);
        resumed = true;

        if (shortPlay == null || adapter == null) {
            return;
        }

        // On the first resume only, jumps without animation to the start episode; startPlayIndex
        // is 1-based and setData clamped it to 1..total, so index 3 opens page 2.
        if (!initialPositionSet) {
            initialPositionSet = true;
            viewPager.setCurrentItem(config.startPlayIndex - 1, false);
        }

        BaseViewHolder holder = adapter.currentHolder;
        if (holder != null) {
            holder.onPageShow();
        }

        // From here on this instance is the one getCurrentInstance returns.
        currentInstance = new WeakReference<>(this);
    }

    @Override
    public final void onShortPlayPlayed(ShortPlay shortPlay, int position) {
        if (listener != null) {
            listener.onShortPlayPlayed(shortPlay, position);
        }

        // Reapplies a non-default speed chosen by setVideoSpeed each time an episode starts
        // playing, so it also applies to the episode that just started.
        if (videoSpeed != 1.0F && adapter != null) {
            adapter.setPlaybackSpeed(videoSpeed);
        }
    }

    @Override
    public final void onVideoInfoFetched(ShortPlay shortPlay, int position, PSSDK.VideoPlayInfo videoPlayInfo) {
        if (listener != null) {
            listener.onVideoInfoFetched(shortPlay, position, videoPlayInfo);
        }
    }

    @Override
    public final void onVideoPlayCompleted(ShortPlay shortPlay, int position) {
        if (listener != null) {
            listener.onVideoPlayCompleted(shortPlay, position);
        }

        // Auto-advance needs a live activity, autoPlayNextEnable, a multi-item list and a next
        // page; that page, which may be an ad, is scrolled to smoothly and immersive is left
        // unless it was requested externally.
        if (isActivityUnavailable()) {
            return;
        }
        if (config != null) {
            boolean autoPlayNextEnable = config.autoPlayNextEnable;
            if (autoPlayNextEnable) {
                if (config.playSingleItem) {
                    return;
                }
                if (adapter != null) {
                    int current = viewPager.getCurrentItem();
                    if (current < adapter.getItemCount() - 1) {
                        scrollToPosition(current + 1, true);
                        exitImmersive(false);
                    }
                }
            }
        }
    }

    @Override
    public final void onVideoPlayStateChanged(ShortPlay shortPlay, int position, int newState) {
        if (listener != null) {
            listener.onVideoPlayStateChanged(shortPlay, position, newState);
        }
        if (isActivityUnavailable()) {
            return;
        }
        // State 1 schedules immersive after idleTimeMs; removing first means each new state 1
        // restarts the timer. Nothing is scheduled when already immersive, when idleTimeMs is 0 or
        // less, when all top text is hidden, or after an external immersive request.
        if (newState == 1) {
            if (!immersive && config.idleTimeMs > 0L && !allTopTextHidden && !immersiveRequested) {
                // 空闲一段时间后进入沉浸式
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, config.idleTimeMs);
            }

            if (config != null) {
                // Reaching play state at the configured start index ends the window in which
                // getStartPlayTimeSeconds returns the start offset.
                if (!startPlayHandled && config.startPlayIndex == position) {
                    startPlayHandled = true;
                }
            }
        } else {
            // Any other state cancels the idle timer and leaves immersive mode, subject to
            // exitImmersive's rules.
            handler.removeMessages(1);
            // 非播放状态时退出沉浸式，显示出标题栏和关闭按钮
            exitImmersive(false);
        }
    }

    @Override
    public final void pausePlay() {
        AppLogger.debug("fragment.pausePlay, ", this);
        if (shortPlay == null || adapter == null || isActivityUnavailable()) {
            return;
        }

        BaseViewHolder holder = adapter.currentHolder;
        if (holder != null) {
            holder.onPause();
        }
    }

    @Override
    public final void preLoadVideo(PSSDK.ActionResultListener callback) {
        // Before setData there is nothing to preload and the callback is never invoked.
        if (shortPlay == null || config == null) {
            return;
        }
        AppLogger.debug("preLoadVideo: ", shortPlay, this);
        final ShortPlayRequests.FeedListListener<Episode> listener = new ShortPlayRequests.FeedListListener<Episode>() {
            @Override
            public void onFail(PSSDK.ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onFail(errorInfo);
                }
            }

            @Override
            public void onSuccess(PSSDK.FeedListLoadResult<Episode> result) {
                final List<Episode> list = result.dataList;
                if (!list.isEmpty()) {
                    PlayerPreloader.preload(list.get(0), callback);
                } else {
                    if (callback != null) {
                        callback.onFail(new PSSDK.ErrorInfo(-1, "data is empty"));
                    }
                }
            }
        };

        // Requests exactly one episode at the configured start index; the listener above either
        // preloads it or fails with code -1 on an empty list.
        ShortPlayRequests.requestEpisodeList(shortPlay, config.startPlayIndex, 1, listener);
    }

    @Override
    public final void requestStartImmersiveMode() {
        AppLogger.debug("fragment.requestStartImmersiveMode, ", this);
        if (isActivityUnavailable()) return;
        // Marks immersive as externally requested, which also stops idle scheduling from then on.
        immersiveRequested = true;
        enterImmersive();
    }

    @Override
    public final void requestStopImmersiveMode() {
        AppLogger.debug("fragment.requestStopImmersiveMode, ", this);
        if (isActivityUnavailable()) return;
        // A forced exit gets past the external-request guard in exitImmersive; the request flag
        // stays set, so idle scheduling remains off.
        immersiveRequested = true;
        exitImmersive(true);
    }

    @Override
    public final void setBottomExtraViewContent(View view, ShortPlayFragment.BottomViewType bottomViewType) {
        AppLogger.debug("fragment.setBottomExtraViewContent, ", view, bottomViewType, this);
        // Ignored when the bottom area is disabled, including when bottom_ad_control was 0 in
        // setData, before the view exists, or with no type.
        if (config == null || !config.displayBottomView || bottomContainer == null || bottomViewType == null)
            return;

        //Already has the parent, return
        if (view != null && view.getParent() == bottomContainer) {
            return;
        }
        //Remove previous set view content
        if (bottomContainer.getChildCount() > 0) {
            bottomContainer.removeAllViews();
        }
        // A null view therefore just clears the container.
        if (view == null) {
            return;
        }

        // Set layout params
        ViewGroup.LayoutParams originLayoutParams = view.getLayoutParams();
        // Copies the view's own size into FrameLayout params centered in the container; a view
        // without params gets the container's defaults when added.
        if (originLayoutParams != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(originLayoutParams);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
        }

        // Remove the parent
        ViewParent originParent = view.getParent();
        if (originParent instanceof ViewGroup) {
            ((ViewGroup) originParent).removeView(view);
        }
        // Add view to container
        bottomContainer.addView(view);

        // Only AD content is reported, as banner_ad_show with the current episode's index, or 0
        // when no episode is current.
        if (bottomViewType == ShortPlayFragment.BottomViewType.AD) {
            ShortPlayAdapter adapter = this.adapter;
            // 上报
            final Episode episode = adapter != null ? adapter.getCurrentEpisode() : null;
            final int index = episode != null ? episode.index : 0;
            ErrorReporter.sendEvent(
                    "banner_ad_show",
                    episode,
                    null,
                    new ErrorReporter.PayloadBuilder() {
                        @Override
                        public JSONObject buildPayload() {
                            final JSONObject json = new JSONObject();
                            try {
                                json.put("index", index);
                            } catch (JSONException ignored) {
                            }
                            return json;
                        }
                    });
        }
    }

    @Override
    public final void setCurrentPlayTimeSeconds(int currentPlayTimeSeconds) {
        AppLogger.debug("fragment.setCurrentPlayTimeSeconds, ", currentPlayTimeSeconds, this);
        // Negative times are ignored; the seek goes to whatever holder is current.
        if (isActivityUnavailable() || currentPlayTimeSeconds < 0) {
            return;
        }

        if (adapter == null) {
            return;
        }

        BaseViewHolder holder = adapter.currentHolder;
        if (holder != null) {
            holder.seekTo(currentPlayTimeSeconds);
        }
    }

    @Override
    public final void setResolution(final Resolution resolution) {
        AppLogger.debug("setResolution: ", resolution, ", ", this);
        if (shortPlay == null || adapter == null || isActivityUnavailable() || resolution == null) return;
        // Applied on the main thread: the static currentResolution, shared by all instances, is
        // updated and the current holder switches now.
        TaskExecutor.postToMain(new TaskExecutor.NamedTask("setResolution") {
            @Override
            public void run() {
                currentResolution = resolution;
                BaseViewHolder currentHolder = adapter.currentHolder;
                if (currentHolder != null) {
                    currentHolder.onResolutionChanged(resolution);
                }
            }
        });
    }

    @Override
    public final void setVideoSpeed(float videoSpeed) {
        AppLogger.debug("setVideoSpeed: ", videoSpeed, this);
        if (isActivityUnavailable()) return;
        // Negative speeds are rejected; zero is accepted and stored.
        if (videoSpeed < 0) return;
        this.videoSpeed = videoSpeed;
        if (adapter != null) {
            adapter.setPlaybackSpeed(videoSpeed);
        }
    }

    @Override
    public final void showAdIfNeed(ShortPlay shortPlay, int albumIndex, PSSDK.ShortPlayBlockResultListener callback) {
    }

    @Override
    public final void startPlay() {
        AppLogger.debug("fragment.startPlay, ", this);
        // Resumes the current holder; with no current holder, as before the first page change,
        // nothing happens.
        if (shortPlay == null || adapter == null || isActivityUnavailable()) return;

        //播放当前页
        BaseViewHolder holder = adapter.currentHolder;
        if (holder != null) {
            holder.onResume();
        }
    }

    @Override
    public final void startPlayIndex(int playIndex) {
        AppLogger.debug("startPlayIndex: ", playIndex, this);
        if (isActivityUnavailable()) return;
        // Starts from the beginning of the episode.
        startPlayAtIndex(playIndex, 0);
    }

    @Override
    public final void startPlayIndexAndTimeSeconds(int playIndex, int currentPlayTimeSeconds) {
        AppLogger.debug("startPlayIndexAndTime: ", playIndex, currentPlayTimeSeconds, this);
        if (isActivityUnavailable()) return;
        startPlayAtIndex(playIndex, currentPlayTimeSeconds);
    }

    @Override
    public final void stopPlay() {
        AppLogger.debug("fragment.stopPlay, ", this);
        if (shortPlay == null || adapter == null || isActivityUnavailable()) return;

        BaseViewHolder holder = adapter.currentHolder;
        if (holder != null) {
            holder.onStop();
        }
    }

    private void exitImmersive(boolean force) {
        // Reverses enterImmersive. It does nothing unless immersive is on and some top text is
        // visible; after an external immersive request only force=true gets through. Close button
        // and title come back only if the config allows them, and the idle timer is cancelled.
        if (immersive && !allTopTextHidden && adapter != null && config != null) {
            // 外部请求过沉浸式时，只有强制退出才生效
            if (immersiveRequested && !force) {
                return;
            }
            immersive = false;
            if (!config.hideLeftTopCloseAndTitle && config.textVisibility.get(1, true)) {
                closeView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
            }
            adapter.setVisible(true);
            handler.removeMessages(1);

            onExitImmersiveMode();
        }
    }

    @Override
    public final void putPlayParams(JSONObject jSONObject) {
        // Adds single-item mode and start index to a caller-supplied JSON payload; a put failure
        // is dropped, keeping whatever fields were already written.
        if (config != null) {
            try {
                jSONObject.put("play_single_item", config.playSingleItem);
                jSONObject.put("start_play_index", config.startPlayIndex);
            } catch (Exception ignored) {
            }
        }
    }

    private void startPlayAtIndex(int index, int currentPlayTimeSeconds) {
        if (shortPlay == null || adapter == null || config == null) return;
        // index is the 1-based episode number; anything outside 1..total is logged and ignored.
        if (index <= 0 || index > shortPlay.total) {
            AppLogger.debug("startPlayIndex: invalid index ", index,
                    ",", this);
            return;
        }

        if (currentPlayTimeSeconds < 0) {
            currentPlayTimeSeconds = 0;
        }

        // Same episode already on screen: only seek, no page change.
        final Episode currentEpisode = adapter.getCurrentEpisode();
        if (currentEpisode != null && currentEpisode.index == index) {
            setCurrentPlayTimeSeconds(currentPlayTimeSeconds);
            return;
        }

        // 单集模式的切集
        if (config.playSingleItem) {
            // Single-item mode has one page, so the config is rewritten to the new target and the
            // adapter reloads it into page 0; startPlayHandled is cleared so
            // getStartPlayTimeSeconds yields the requested time for it.
            config.startPlayIndex = index;
            config.startPlayAtTimeSeconds = currentPlayTimeSeconds;
            startPlayHandled = false;
            adapter.loadEpisodes(shortPlay);
            adapter.notifyItemChanged(0);
            return;
        }

        // Positions shift once ads are inserted, so the page is looked up rather than computed as
        // index - 1.
        int position = adapter.indexOfEpisode(index);
        if (position < 0) {
            AppLogger.debug("requestStartPlayIndex: invalid position, ", index, ",", this);
            return;
        }

        // Config is updated before scrolling so getStartPlayTimeSeconds returns the requested time
        // for this episode.
        config.startPlayIndex = index;
        config.startPlayAtTimeSeconds = currentPlayTimeSeconds;
        startPlayHandled = false;
        scrollToPosition(position, false);
        exitImmersive(false);
    }

    public static ShortPlayDetailFragment getCurrentInstance() {
        // Returns the last resumed instance, or null if none was resumed, it was destroyed, or it
        // has been collected.
        final WeakReference<ShortPlayDetailFragment> weakReference = currentInstance;
        return weakReference == null ? null : weakReference.get();
    }

    public final boolean isActivityUnavailable() {
        // True when the fragment has no activity or its activity is finishing; nearly every entry
        // point checks it first.
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            return false;
        }
        AppLogger.debug("activity is not safe, " + this);
        return true;
    }

    @Override
    public final int getStartPlayTimeSeconds(Episode episode) {
        // Gives the configured start offset only to the episode whose index matches
        // startPlayIndex, and only until startPlayHandled is set; every other case starts at 0.
        // Example: start index 4 with offset 30 gives 30 for episode 4 until it reaches play
        // state, then 0.
        if (startPlayHandled) {
            return 0;
        }
        if (episode != null && config != null && episode.index == config.startPlayIndex) {
            return config.startPlayAtTimeSeconds;
        } else {
            return 0;
        }
    }

    @Override
    public final long getPlayTimestamp(Episode episode) {
        // Returns the elapsedRealtime at which the episode's page was last selected, or 0 if it
        // never was.
        if (episode == null) return 0L;
        final Long timestamp = selectTimes.get(episode.index);
        if (timestamp != null) {
            return timestamp;
        }
        return 0;
    }

    @Override
    public final Drawable getPlaceholderDrawable() {
        return null;
    }

    @Override
    public final String getInstanceId() {
        return instanceId;
    }

    @Override
    public final ShortPlayFragment getFragment() {
        return this;
    }

    @Override
    public final boolean isPageResumed() {
        return resumed;
    }

    @Override
    public final void loadBlockAround(Episode episode) {
        // Already requested or in flight: nothing to do. Entries are only removed by a failed
        // request, so this method never fetches a loaded episode twice.
        if (requestedIndexes.contains(episode.index)) {
            return;
        }
        int startIndex = episode.index;
        // Single-item mode fetches just this episode.
        int loadCount = 1;

        if (!config.playSingleItem) {
            // 向前后额外加载多少集
            int expandRadius = 5;

            // 从远程设置中读取
            int remoteRadius = StrategyManager.getInt("detail_req_page_size_expand_radius", 5);
            // limit to [0, 10]
            if (remoteRadius >= 0 && remoteRadius <= 10) {
                expandRadius = remoteRadius;
            }

            boolean expandLeft = true;
            boolean expandRight = true;
            // Each round grows the window by one on each side that can still grow. A side stops
            // for good at the first index below 1, past total or already requested, so the window
            // never spans a gap. Example: episode 10 of 12, radius 5, nothing requested: rounds
            // give 9..11, 8..12, then only leftward 7..12, 6..12, 5..12, so start 5 and count 8.
            for (int i = 1; i <= expandRadius; i++) {

                // 向左边展开加载
                if (expandLeft && startIndex - 1 > 0 && !requestedIndexes.contains(startIndex - 1)) {
                    startIndex--;
                    loadCount++;
                } else {
                    expandLeft = false;
                }

                // 向右边展开加载
                if (expandRight && (startIndex + loadCount) <= shortPlay.total
                        && !requestedIndexes.contains(startIndex + loadCount)) {
                    loadCount++;
                } else {
                    expandRight = false;
                }

                if (!expandLeft && !expandRight) {
                    break;
                }
            }
        }

        // Marks the whole window before sending, so overlapping calls made while this request is
        // in flight do not ask for the same episodes.
        for (int i = startIndex; i < startIndex + loadCount; i++) {
            requestedIndexes.add(i);
        }

        // 请求拉取数据
        ShortPlayRequests.requestEpisodeList(
                shortPlay,
                startIndex,
                loadCount,
                new FeedLoadCallback(startIndex, loadCount, requestedIndexes, this));
    }

    @Override
    public final void showUnlockAd(final Episode episode, final PSSDK.ShortPlayBlockResultListener shortPlayBlockResultListener) {
        // Lets the host listener show its ad for the episode. On unlock the index is cached so
        // isNeedBlock stops blocking it, and the caller's listener is told only if the page is
        // still resumed; without a host listener nothing happens and the caller is never called
        // back.
        if (listener == null) {
            return;
        }

        final PSSDK.ShortPlayBlockResultListener unlockListener = new PSSDK.ShortPlayBlockResultListener() {
            @Override
            public void onShortPlayUnlocked() {
                AppLogger.debug("onShortPlayUnlocked: ", episode.index + ", ", this);
                unlockedIndexes.add(episode.index);

                // 检查生命周期，不抛出回调
                if (resumed) {
                    shortPlayBlockResultListener.onShortPlayUnlocked();
                }
            }
        };

        listener.showAdIfNeed(shortPlay, episode.index, unlockListener);
    }

    private void scrollToPosition(int index, boolean needSmooth) {
        // Records the target as pending so the resulting onPageChanged is treated as code-driven
        // and reports no slide.
        pendingPosition = index;
        viewPager.setCurrentItem(index, needSmooth);
    }

    public static void onPageChanged(final ShortPlayDetailFragment fragment, final int position, int previous) {
        // Reports swipe direction, hands playback from the old holder to the new one, records the
        // selection time, sets the title, inserts ready draw ads around the episode and finally
        // notifies the listener.
        if (fragment.adapter == null || fragment.isActivityUnavailable()) {
            return;
        }
        // Read before currentPosition changes, so it still refers to the episode being left.
        Episode previousEpisode = fragment.adapter.getCurrentEpisode();
        // 用户滑动（非代码切换）时上报方向
        if (previous >= 0 && previousEpisode != null && fragment.pendingPosition == -1) {
            if (position > previous) {
                ErrorReporter.reportPlayerSlide(2, fragment.instanceId, previousEpisode);
            } else if (position < previous) {
                ErrorReporter.reportPlayerSlide(1, fragment.instanceId, previousEpisode);
            }
        }
        // Clears the marker whichever way this change came about.
        fragment.pendingPosition = -1;

        final ShortPlayAdapter adapter = fragment.adapter;
        // Finds the created holder bound to the new position; the old holder is stopped and the
        // new one shown only when they differ. selected stays null when no created holder has that
        // position, leaving no current holder.
        if (adapter.currentPosition != position) {
            adapter.currentPosition = position;
            BaseViewHolder selected = null;
            for (BaseViewHolder holder : adapter.createdHolders) {
                if (holder.getAdapterPosition() == position) {
                    selected = holder;
                    break;
                }
            }
            BaseViewHolder oldHolder = adapter.currentHolder;
            if (oldHolder != null && oldHolder != selected) {
                oldHolder.onStop();
            }
            if (selected != null && selected != adapter.currentHolder) {
                selected.onPageShow();
            }
            adapter.currentHolder = selected;
        }

        Episode episode = null;
        // Ad pages and out-of-range positions have no episode, which blanks the title below.
        if (position >= 0 && position < adapter.items.size()) {
            ListItem item = adapter.items.get(position);
            if (item instanceof EpisodeItem) {
                episode = ((EpisodeItem) item).episode;
            }
        }

        if (episode != null) {
            fragment.selectTimes.put(episode.index, SystemClock.elapsedRealtime());
            // On page 0 during a layout pass, setText is deferred until after it.
            if (position == 0 && fragment.titleView.isInLayout()) {
                final Episode selectedEpisode = episode;
                fragment.titleView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.isActivityUnavailable()) {
                            return;
                        }
                        fragment.titleView.setText(fragment.getString(2131952109, selectedEpisode.index));
                    }
                });
            } else {
                fragment.titleView.setText(fragment.getString(2131952109, episode.index));
            }

            // Ad work only runs with a draw ad provider and remaining ad indexes.
            if (fragment.drawAdProvider != null && !fragment.adPositions.isEmpty()) {
                boolean currentReplaced = false;
                // Forward includes no movement, and previous -1 counts as forward for the first
                // page.
                boolean forward = position - previous >= 0;

                // 沿滑动方向查找最近的广告位并预加载
                int index = episode.index;
                // Checks up to 5 episode indexes from the current one in the swipe direction and
                // prepares the first pending ad index not yet prepared. Example: at episode 3
                // moving forward with ad index 6 pending, indexes 3, 4, 5 and 6 are checked and
                // onPrepareAd runs once for 6.
                for (int attempts = 5; attempts > 0; attempts--) {
                    if (fragment.adPositions.contains(index) && !fragment.preparedAdPositions.contains(index)) {
                        fragment.drawAdProvider.onPrepareAd();
                        fragment.preparedAdPositions.add(index);
                        break;
                    }
                    index += forward ? 1 : -1;
                }

                // 在当前集前后插入已就绪的广告
                int adIndex = episode.index - 1;
                int basePosition = position;
                while (true) {
                    int episodeNumber = episode.index;
                    if (adIndex > episodeNumber + 1 || adIndex > fragment.shortPlay.total) {
                        break;
                    }
                    int insertPosition = basePosition + adIndex - episodeNumber + 1;
                    // An ad is inserted only when the provider returns a view now; otherwise its
                    // index stays pending for a later page change.
                    if (fragment.adPositions.contains(adIndex) && insertPosition >= 0) {
                        View adView = fragment.drawAdProvider.onObtainAdView(insertPosition, adIndex);
                        if (adView != null) {
                            // Removing the index means each ad is inserted once.
                            fragment.adPositions.remove(adIndex);
                            NativeAdData adItem = fragment.adItems.get(adIndex);
                            if (adItem == null) {
                                adItem = new NativeAdData(fragment.shortPlay, adIndex, adView);
                                fragment.adItems.put(adIndex, adItem);
                            }
                            ShortPlayAdapter insertAdapter = fragment.adapter;
                            insertAdapter.items.add(insertPosition, adItem);
                            insertAdapter.notifyItemInserted(insertPosition);
                            basePosition++;
                            // An insert at the current position pushed the current episode down by
                            // one.
                            if (insertPosition == position) {
                                currentReplaced = true;
                            }
                        }
                    }
                    adIndex++;
                }

                if (currentReplaced) {
                    // Posted so the jump back to the episode, now at position + 1, happens after
                    // the insertion notification has been handled.
                    fragment.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (fragment.isActivityUnavailable()) {
                                return;
                            }
                            fragment.viewPager.setCurrentItem(position + 1, false);
                        }
                    });
                }
            }
        } else {
            fragment.titleView.setText("");
        }

        // View type 1 is reported as a video page; every other type as an ad.
        fragment.onItemSelected(position,
                fragment.adapter.getItemViewType(position) == 1 ? PSSDK.ShortPlayDetailPageListener.ItemType.VIDEO
                        : PSSDK.ShortPlayDetailPageListener.ItemType.AD);
    }

    public static void onLoadFailed(final ShortPlayDetailFragment fragment, final PSSDK.ErrorInfo errorInfo, final int startIndex, final int loadCount) {
        // Runs on the main thread. If the failed range covers the on-screen episode, its error
        // page is shown. The listener may then claim the error by returning true from
        // onPlayFailed; otherwise a toast shows, using the server message for code 10011 when one
        // is present, or a generic text with the code.
        TaskExecutor.postToMain(new TaskExecutor.NamedTask("onFail") {
            @Override
            public void run() {
                // Every posted task rechecks the activity, since the fragment may have gone away
                // between request and delivery.
                if (fragment.isActivityUnavailable()) {
                    return;
                }

                // 检查当前集数，显示播放失败固定页面
                Episode currentEpisode = fragment.adapter.getCurrentEpisode();
                if (currentEpisode != null) {
                    final int episodeNumber = currentEpisode.index;
                    if (episodeNumber >= startIndex && episodeNumber < startIndex + loadCount) {
                        // The error page is only shown by detail holders; other holder types are
                        // left alone.
                        BaseViewHolder baseViewHolder = fragment.adapter.currentHolder;
                        if (baseViewHolder instanceof DetailViewHolder) {
                            final DetailViewHolder holder = (DetailViewHolder) baseViewHolder;
                            holder.showErrorPage();
                        }
                    }
                }

                final boolean cancelToast = fragment.onPlayFailed(errorInfo);
                AppLogger.debug("cancelToast is ", cancelToast, ", ", this);
                if (cancelToast) {
                    return;
                }

                // 错误提示
                if (errorInfo.code == 10011 && !TextUtils.isEmpty(errorInfo.msg)) {
                    Toast.makeText(fragment.getContext(), errorInfo.msg, Toast.LENGTH_SHORT).show();
                    return;
                }

                // 通用
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.shortplay_err_unknown) + " " + errorInfo.code, Toast.LENGTH_SHORT).show();

            }
        });
    }

    public static void onLoadSuccess(final ShortPlayDetailFragment fragment, final PSSDK.FeedListLoadResult<Episode> feedListLoadResult) {
        // Merges fetched episodes into the adapter on the main thread; cached results additionally
        // trigger a request for like and collect stats.
        TaskExecutor.postToMain(new TaskExecutor.NamedTask("appendData") {
            @Override
            public void run() {
                if (fragment.isActivityUnavailable()) {
                    return;
                }

                // 数据为空，没有新增加的数据
                if (feedListLoadResult.dataList.isEmpty()) {
                    return;
                }

                final ShortPlayAdapter adapter = fragment.adapter;
                final List<Episode> list = feedListLoadResult.dataList;
                if (list != null && !list.isEmpty()) {
                    // first and last track the adapter positions of patched items so one range
                    // notification covers them; first stays -1 when nothing matched.
                    int first = -1;
                    int last = 0;

                    for (Episode episode : list) {
                        final int episodeNumber = episode.index;
                        final PSSDK.DetailPageConfig config = adapter.config;
                        // Single-item mode only ever patches page 0, and only with the episode at
                        // the start index.
                        if (config.playSingleItem) {
                            if (episodeNumber == config.startPlayIndex && !adapter.items.isEmpty()) {
                                final ListItem item = adapter.items.get(0);
                                if (item instanceof EpisodeItem) {
                                    final EpisodeItem eItem = (EpisodeItem) item;
                                    if (eItem.episode.index == episodeNumber) {
                                        eItem.episode = episode;
                                        first = 0;
                                        last = 0;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // An episode's page is at index - 1 or later, since inserted ads only
                            // push episodes down; the search starts there and replaces the first
                            // item with that episode index. Example: episodes 3, 4, 5 at positions
                            // 2, 3, 5 with an ad at 4 give first 2, last 5 and a change of 4 items
                            // from 2.
                            if (episodeNumber > 0 && episodeNumber <= adapter.items.size()) {
                                final int start = episodeNumber - 1;
                                for (int i = start; i < adapter.items.size(); i++) {
                                    final ListItem item = adapter.items.get(i);
                                    if (item instanceof EpisodeItem) {
                                        final EpisodeItem eItem = (EpisodeItem) item;
                                        if (eItem.episode.index == episodeNumber) {
                                            eItem.episode = episode;
                                            if (first == -1) {
                                                first = i;
                                            }
                                            last = i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 通知页面数据更新
                    if (first >= 0 && last >= first) {
                        // The range may include ad pages lying between patched episodes, as in the
                        // example above.
                        adapter.notifyItemRangeChanged(first, last - first + 1);
                    }
                }

                // Hands the preloader the full current episode order, ads excluded.
                final List<ListItem> items = fragment.adapter.items;
                final ArrayList<Episode> episodes = new ArrayList<>();
                for (ListItem item : items) {
                    if (item instanceof EpisodeItem) {
                        episodes.add(((EpisodeItem) item).episode);
                    }
                }
                PlayerPreloader.setPlaylist(episodes);
            }
        });

        // Runs on the calling thread right after posting, not inside the posted task.
        if (feedListLoadResult.fromCache) {
            final ArrayList<String> list = new ArrayList<>();
            for (Episode episode : feedListLoadResult.dataList) {
                list.add(episode.videoId);
            }

            // 请求点赞、收藏信息
            final ShortPlayRequests.BehaviorListener behaviorListener = new ShortPlayRequests.BehaviorListener() {

                @Override
                public void onFailed() {
                    //ignore 数据请求失败不影响播放页正常加载播放
                    fragment.isActivityUnavailable();
                }

                @Override
                public void onLoaded(Object result) {
                    // The result map is keyed by videoId concatenated with episodeId.
                    final HashMap stats = (HashMap) result;
                    if (fragment.isActivityUnavailable()) {
                        return;
                    }

                    // 更新数据
                    TaskExecutor.postToMain(new TaskExecutor.NamedTask("update-behavior-data") {
                        @Override
                        public void run() {
                            if (fragment.isActivityUnavailable() || fragment.adapter == null) {
                                return;
                            }

                            final ShortPlayAdapter adapter = fragment.adapter;
                            // Every episode with a stat gets its like fields and its series'
                            // collect fields updated, plus a change notification carrying the stat
                            // as payload.
                            for (int i = 0; i < adapter.items.size(); i++) {
                                final ListItem item = adapter.items.get(i);
                                if (item instanceof EpisodeItem) {
                                    final Episode episode = ((EpisodeItem) item).episode;
                                    if (episode != null) {
                                        final ShortPlayRequests.EpisodeStat stat =
                                                (ShortPlayRequests.EpisodeStat) stats.get(episode.videoId + episode.episodeId);
                                        if (stat != null) {
                                            episode.likeCount = stat.likeCount;
                                            episode.liked = stat.liked;
                                            final ShortPlay play = episode.shortPlay;
                                            play.totalCollectCount = stat.collectCount;
                                            play.isCollected = stat.collected;
                                            adapter.notifyItemChanged(i, stat);
                                        }
                                    }
                                }
                            }
                        }
                    });

                }
            };

            ShortPlayRequests.requestBehavior(list, behaviorListener);
        }
    }

    /**
     * save initial values
     *
     * @param playEntity playEntity
     * @param detailConfig detailConfig
     * @param detailListener detailListener
     */
    public final void setData(
            @NonNull final ShortPlay playEntity,
            final PSSDK.DetailPageConfig detailConfig,
            final PSSDK.ShortPlayDetailPageListener detailListener) {
        // Must be called before the view is created; onCreateView builds nothing without the
        // config stored here.
        shortPlay = playEntity;

        if (playEntity.episodes == null) {
            playEntity.episodes = new ArrayList<>();
        }
        // A missing config or listener falls back to a default, so after this call both are
        // non-null.
        final PSSDK.DetailPageConfig config = detailConfig != null ? detailConfig : new PSSDK.DetailPageConfig.Builder().build();

        // startPlayIndex is clamped to 1..total; for example 0 or total + 1 becomes 1.
        if (config.startPlayIndex <= 0 || config.startPlayIndex > playEntity.total) {
            config.startPlayIndex = 1;
        }

        final PSSDK.ShortPlayDetailPageListener listener = detailListener != null ? detailListener : new DefaultDetailPageListener();

        this.config = config;
        this.listener = listener;

        if (config.displayBottomView) {
            // A remote bottom_ad_control of 0 turns the bottom area off, overriding the caller's
            // config.
            if (StrategyManager.getInt("bottom_ad_control", -1) == 0) {
                // 底部广告不显示
                config.displayBottomView = false;
            }
        }

        // 是否所有的顶部文字都不展示
        allTopTextHidden = !config.textVisibility.get(1, true)
                && !config.textVisibility.get(2, true)
                && !config.textVisibility.get(3, true);

        AppLogger.debug("setData: shortplay id is,", playEntity.id, ", playSingleItem is ", config.playSingleItem, ", ", this);

        // 扩展广告
        if (config.adCustomProvider != null) {
            // The provider's list is edited in place: nulls are removed, then it is sorted.
            final List<Integer> list = config.adCustomProvider.getDetailDrawAdPositions();
            if (list != null && !list.isEmpty()) {

                // 根据条件删除无效position
                for (Iterator<Integer> iterator = list.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == null) {
                        iterator.remove();
                    }
                }
                if (!list.isEmpty()) {

                    // 从小到大排序
                    Collections.sort(list);

                    // 去重
                    Integer prev = null;
                    // Kept indexes satisfy 0 < p < total, and duplicates collapse. Example: total
                    // 12 with [null, 7, 3, 3, 0, 12] keeps {3, 7}.
                    for (Integer position : list) {
                        if (position > 0 && position < playEntity.total) {
                            if (prev == null || !prev.equals(position)) {
                                adPositions.add(position);
                                prev = position;
                            }
                        }
                    }
                }
            }
            // The draw ad provider is taken whenever a custom provider exists, even with no valid
            // positions, so onDestroy still reaches it.
            this.drawAdProvider = config.adCustomProvider.getDrawAdProvider();
        }
    }
}
