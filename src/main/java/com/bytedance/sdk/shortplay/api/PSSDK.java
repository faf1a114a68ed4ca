/*
 * Static facade over SdkCore: each public call passes its arguments straight on, and asynchronous
 * results come back through the listener interfaces declared here. init takes a Config and reports
 * through PSSDKInitListener. createDetailFragment builds the drama page from a ShortPlay and a
 * DetailPageConfig, and that page then reports to a ShortPlayDetailPageListener, which also lets
 * the host block episodes and show its own ads. The nested types are plain holders, enums and
 * callbacks shared by the SDK and the host, and none keeps state beyond its own fields.
 */
package com.bytedance.sdk.shortplay.api;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.Episode;
import com.bytedance.sdk.shortplay.detail.SdkCore;
import com.bytedance.sdk.shortplay.detail.ShortPlayRequests;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-play SDK's public entry points and types; each call hands on to SdkCore.
 */
public final class PSSDK {

    /**
     * Returns a fixed literal rather than anything read at run time, so the value changes only
     * when this line does.
     */
    public static String getVersion() {
        return "1.3.0.0";
    }

    /**
     * The outcome arrives in listener.onInitFinished as a success flag and an ErrorInfo; this
     * method itself returns nothing.
     */
    public static void init(Context context, Config config, PSSDKInitListener listener) {
        SdkCore.init(context, config, listener);
    }

    public static void setAgeQualified(boolean ageQualified) {
        SdkCore.setAgeQualified(ageQualified);
    }

    /**
     * Returns SdkCore.createDetailPage's result as is, which may be null, so callers must check it
     * before adding the fragment.
     */
    @Nullable
    public static ShortPlayFragment createDetailFragment(ShortPlay shortPlay, DetailPageConfig config, ShortPlayDetailPageListener listener) {
        return SdkCore.createDetailPage(shortPlay, config, listener);
    }

    /**
     * The answer is one of SUPPORT, NOT_SUPPORT or NETWORK_ERROR, delivered through the listener.
     */
    public static void checkPlayStatus(ServiceCheckResultListener listener) {
        SdkCore.checkServiceAvailable(listener);
    }

    public static void requestFeedList(int page, int pageSize, FeedListResultListener listener) {
        SdkCore.fetchFeedPage(page, pageSize, listener);
    }

    /**
     * Plain settings holder handed to SdkCore.init; every field is public and mutable, and
     * autoInitVideoPlayer is the only one that starts as something other than its default (true).
     */
    public static final class Config {
        public String appId;
        public String vodAppId;
        public String securityKey;
        public String licenseAssertPath;
        public boolean autoInitVideoPlayer = true;
        public boolean debug;
        public String userId;
    }

    /**
     * Immutable pair of code and message; the shared constants use 0 for success and negative
     * codes for the SDK's own failures, and the public constructor can build any other pair.
     */
    public static final class ErrorInfo {
        public static final ErrorInfo SUCCESS = new ErrorInfo(0, "success");
        public static final ErrorInfo SDK_NOT_INITIALIZED = new ErrorInfo(-2, "sdk is not initialized");
        public static final ErrorInfo SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18 = new ErrorInfo(-3, "sdk is not available for users under 18");

        public final int code;
        public final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Example: SUCCESS prints as ErrorInfo{code=0, msg='success'}.
            return "ErrorInfo{code=" + code + ", msg='" + msg + "'}";
        }
    }

    public interface PSSDKInitListener {
        void onInitFinished(boolean success, ErrorInfo errorInfo);
    }

    public interface ActionResultListener {
        void onSuccess();

        void onFail(ErrorInfo errorInfo);
    }

    public interface ShortPlayBlockResultListener {
        void onShortPlayUnlocked();
    }

    public enum ServiceAvailableResult {
        SUPPORT, NOT_SUPPORT, NETWORK_ERROR
    }

    public interface ServiceCheckResultListener {
        void onCheckResult(ServiceAvailableResult result);
    }

    /**
     * dataList is final and starts empty, so results are added to it rather than assigned; hasMore
     * and fromCache start false.
     */
    public static final class FeedListLoadResult<T> {
        public final ArrayList<T> dataList = new ArrayList<>();
        public boolean hasMore;
        public boolean fromCache;
    }

    public interface FeedListResultListener extends ShortPlayRequests.FeedListListener<ShortPlay> {
    }

    public interface CategoryListResultListener extends ShortPlayRequests.FeedListListener<ShortPlay.ShortPlayCategory> {
    }

    /** Ad revenue the host reports; nothing in the app reports any. */
    public static final class RevenueInfo {
    }

    /**
     * Keeps the array reference it is given, so later changes the caller makes to that array show
     * through here.
     */
    public static final class VideoPlayInfo {
        public final Resolution[] supportResolutions;
        public final Resolution currentResolution;

        public VideoPlayInfo(Resolution[] supportResolutions, Resolution currentResolution) {
            this.supportResolutions = supportResolutions;
            this.currentResolution = currentResolution;
        }
    }

    /**
     * The host's hooks into a playing drama page; index is the episode position passed alongside
     * the ShortPlay, and ItemType tells whether a selected page is an episode or an ad.
     */
    public interface ShortPlayDetailPageListener {
        enum ItemType {
            VIDEO, AD
        }

        void onShortPlayPlayed(ShortPlay shortPlay, int index);

        void onItemSelected(int index, ItemType type);

        List<View> onObtainPlayerControlViews();

        void onEnterImmersiveMode();

        void onExitImmersiveMode();

        boolean isNeedBlock(ShortPlay shortPlay, int index);

        /**
         * The host answers by calling onShortPlayUnlocked on the given listener, which is the only
         * signal back that this interface defines.
         */
        void showAdIfNeed(ShortPlay shortPlay, int index, ShortPlayBlockResultListener listener);

        void onVideoInfoFetched(ShortPlay shortPlay, int index, VideoPlayInfo videoPlayInfo);

        void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state);

        void onProgressChange(ShortPlay shortPlay, int index, int currentPlayTimeSeconds, int totalDurationSeconds);

        boolean onPlayFailed(ErrorInfo error);

        void onVideoPlayCompleted(ShortPlay shortPlay, int index);
    }

    /**
     * Each constant carries an explicit int code, so stored or compared values do not depend on
     * declaration order.
     */
    public enum ControlViewType {
        Like(1), Collect(2), ERROR_PAGE(3);

        public final int type;

        ControlViewType(int type) {
            this.type = type;
        }
    }

    public enum ControlStatus {
        Normal, Selected
    }

    public static final class StatusExtraInfo {
        public final Episode episode;

        public StatusExtraInfo(Episode episode) {
            this.episode = episode;
        }
    }

    public interface IControlView {
        ControlViewType getControlViewType();

        void bindItemData(ShortPlayFragment fragment, ShortPlay shortPlay, int index);
    }

    /**
     * onClicked gets the status shown now and returns the status to show next; setCurrentStatus
     * also carries a StatusExtraInfo with the Episode involved.
     */
    public interface IControlStatusView extends IControlView {
        ControlStatus getCurrentStatus(ShortPlay shortPlay, int index);

        ControlStatus onClicked(ShortPlay shortPlay, int index, ControlStatus currentStatus);

        void setCurrentStatus(ShortPlay shortPlay, int index, ControlStatus status, StatusExtraInfo extraInfo);
    }

    public interface IControlLoadingView {
        void startAnimating();

        void stopAnimating();
    }

    public interface DrawAdProvider {
        void onPrepareAd();

        View onObtainAdView(int position, int index);

        void onDestroy();
    }

    public static final class DetailPageConfig {
        public interface CloseListener {
            boolean onCloseClicked();
        }

        public interface VideoClickInterceptor {
            boolean onInterceptClick();
        }

        public interface AdCustomProvider {
            List<Integer> getDetailDrawAdPositions();

            DrawAdProvider getDrawAdProvider();
        }

        /**
         * Starts at 1; startPlayAtTimeSeconds, idleTimeMs, displayMode and the progress bar margin
         * start at 0, and the four text maps start empty.
         */
        public int startPlayIndex = 1;
        public int startPlayAtTimeSeconds;
        public boolean playSingleItem;
        /** Off, the engine loops the episode and never completes. */
        public boolean autoPlayNextEnable = true;
        public boolean displayBottomView = true;
        public boolean hideLeftTopCloseAndTitle;
        public CloseListener closeListener;
        public final SparseBooleanArray textVisibility = new SparseBooleanArray();
        public final SparseIntArray textSizes = new SparseIntArray();
        public final SparseIntArray textColors = new SparseIntArray();
        public final SparseArray<Typeface> textTypeFaces = new SparseArray<>();
        public long idleTimeMs;
        public AdCustomProvider adCustomProvider;
        public int displayMode;
        public boolean displayProgressBar = true;
        public int videoProgressBarMarginToBottom;
        public VideoClickInterceptor videoClickInterceptor;

        /**
         * Wraps one DetailPageConfig made when the builder is created, so every build() returns
         * that same instance and later setter calls still change a config that has already been
         * built.
         */
        public static final class Builder {
            private final DetailPageConfig config = new DetailPageConfig();

            public Builder startPlayIndex(int index) {
                config.startPlayIndex = index;
                return this;
            }

            /**
             * Sets the flag and its CloseListener together, so passing false with a null listener
             * also clears any earlier listener.
             */
            public Builder hideLeftTopCloseAndTitle(boolean hide, CloseListener listener) {
                config.hideLeftTopCloseAndTitle = hide;
                config.closeListener = listener;
                return this;
            }

            public Builder displayTextVisibility(int key, boolean visible) {
                config.textVisibility.put(key, visible);
                return this;
            }

            public Builder displayBottomExtraView(boolean display) {
                config.displayBottomView = display;
                return this;
            }

            public Builder playSingleItem(boolean single) {
                config.playSingleItem = single;
                return this;
            }

            /**
             * Stores the number as given in videoProgressBarMarginToBottom; nothing here converts
             * it to pixels.
             */
            public Builder progressBarMarginToBottom(int dp) {
                config.videoProgressBarMarginToBottom = dp;
                return this;
            }

            public DetailPageConfig build() {
                return config;
            }
        }
    }
}
