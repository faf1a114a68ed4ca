/*
 * Holds one page of a vertical short-play feed. It binds an episode's title, episode count, cover
 * and any custom control views, and owns a VideoPlayer that draws into the page's TextureView.
 * bind resets the player and shows loading. onPageShow or onResume then starts playback if the
 * page is resumed, the user has not paused, the episode is playable and no unlock is needed;
 * otherwise it asks the listener to load the block or show an unlock ad, and onShortPlayUnlocked
 * plays afterwards. Player callbacks switch the cover, loading, pause icon and error page, and
 * report stops with codes 1, 2 or 3. The userPaused flag and the bound episode are the state
 * shared by these paths.
 */
package com.bytedance.sdk.shortplay.detail2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.shortplay.R;
import com.bytedance.sdk.shortplay.detail.AppLogger;
import com.bytedance.sdk.shortplay.detail.DimenUtils;
import com.bytedance.sdk.shortplay.detail.Episode;
import com.bytedance.sdk.shortplay.detail.ErrorReporter;
import com.bytedance.sdk.shortplay.detail.ResolutionChangeInfoBuilder;
import com.bytedance.sdk.shortplay.detail.SdkCore;
import com.bytedance.sdk.shortplay.detail.ShortPlayRequests;
import com.bytedance.sdk.shortplay.detail.VideoPlayer;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.view.PSErrorView;
import com.bytedance.sdk.shortplay.api.view.PSPlayLoadingView;
import com.bytedance.sdk.shortplay.api.view.PSSeekBar;
import com.bytedance.sdk.shortplay.api.view.PSVideoProgressBar;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.List;

/**
 * Registers itself as the TextureView's surface listener, the player's listener, the unlock-result
 * listener and the error view's retry listener, so all these callbacks land on one holder.
 */
public final class DetailViewHolder extends BaseViewHolder
        implements TextureView.SurfaceTextureListener,
        VideoPlayer.PlayerListener,
        PSSDK.ShortPlayBlockResultListener,
        PSErrorView.RetryClickListener {
    private final ShortPlayAdapter adapter;
    private final DetailPageConfigHolder listener;
    private final PSSDK.DetailPageConfig config;
    private final TextView titleView;
    private final TextView episodeCountView;
    private final VideoPlayer playerController;
    private final PSErrorView errorView;
    private final ImageView coverView;
    private final ImageView pauseIcon;
    private final PSPlayLoadingView loadingView;
    private final PSVideoProgressBar progressBar;
    private final FrameLayout controlContainer;
    private final boolean showProgressBar;
    private Episode episode;
    /**
     * Set when the user pauses by tapping or onPause runs, and it stops onPageShow from restarting
     * playback. It is cleared by bind, onResume, a resuming tap and any player state other than 2.
     */
    private boolean userPaused;
    private int durationSeconds;
    /**
     * Only the first IControlLoadingView supplied is used. When present, it replaces the built-in
     * loadingView in showLoading and hideLoading.
     */
    private PSSDK.IControlLoadingView loadingControl;
    /**
     * Set for each IControlView whose type is ERROR_PAGE, so the last such view wins. When set, it
     * is used instead of the built-in errorView.
     */
    private View errorPageView;

    public DetailViewHolder(@NonNull View itemView, ShortPlayAdapter adapter, PSSDK.DetailPageConfig pageConfig, DetailPageConfigHolder listener) {
        super(itemView);
        this.adapter = adapter;
        this.config = pageConfig;
        this.listener = listener;
        Context context = itemView.getContext();
        TextureView textureView = itemView.findViewById(R.id.psdk_detail_texture_video);
        textureView.setSurfaceTextureListener(this);
        titleView = itemView.findViewById(R.id.psdk_detail_episode_title);
        episodeCountView = itemView.findViewById(R.id.psdk_detail_episode_count);
        playerController = new VideoPlayer(context, textureView, pageConfig, listener);
        // Routes the player's callbacks (state, progress, errors, completion) into this holder.
        playerController.listener = this;
        progressBar = itemView.findViewById(R.id.psdk_detail_player_sb_progress);
        showProgressBar = pageConfig.displayProgressBar;
        // The seek listener is only installed when the progress bar is enabled, and it seeks only
        // when the drag is released, not on every progress change.
        if (showProgressBar) {
            progressBar.setSeekBarChangeListener(new PSSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(PSSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(PSSeekBar seekBar) {
                    playerController.seekTo(seekBar.getProgress());
                }
            });
        }
        // The bottom margin is applied even when the progress bar is disabled. The config value is
        // in dp and is converted to pixels.
        FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        progressParams.bottomMargin = DimenUtils.dpToPx(SdkCore.getAppContext(),
                pageConfig.videoProgressBarMarginToBottom);

        errorView = itemView.findViewById(R.id.psdk_detail_error_view);
        errorView.setRetryClickListener(this);
        coverView = itemView.findViewById(R.id.psdk_detail_cover_image);
        pauseIcon = itemView.findViewById(R.id.psdk_detail_pause_icon);
        loadingView = itemView.findViewById(R.id.psdk_detail_play_loading_view);
        controlContainer = itemView.findViewById(R.id.psdk_detail_player_control_container);
        // A tap first goes to the optional interceptor, which can consume it. If the player is not
        // yet prepared, the tap is treated as a start request through onPageShow; otherwise it
        // toggles between play and pause and records whether the user paused.
        itemView.setOnClickListener((v) -> {
            if (pageConfig.videoClickInterceptor != null && pageConfig.videoClickInterceptor.onInterceptClick()) {
                AppLogger.debug("video click event is intercepted");
                return;
            }
            if (!playerController.prepared) {
                userPaused = false;
                onPageShow();
            } else {
                if (playerController.isPlayingNow()) {
                    userPaused = true;
                    playerController.pause();
                } else {
                    userPaused = false;
                    playerController.play();
                }
            }
        });
        // Custom control views come from the listener. A null view, or one that already has a
        // parent, is skipped, because ViewGroup.addView throws IllegalStateException for a view
        // that is already attached elsewhere.
        List<View> views = listener.onObtainPlayerControlViews();
        if (views != null && !views.isEmpty()) {
            for (View v : views) {
                if (v == null || v.getParent() != null) {
                    continue;
                }
                // The branches are checked in order, so a view that matches several interfaces is
                // handled by the first one that matches.
                if (v instanceof PSSDK.IControlStatusView) {
                    controlContainer.addView(v);
                    StatusClickListener clickListener = new StatusClickListener(this, (PSSDK.IControlStatusView) v);
                    v.setOnClickListener(clickListener);
                    // The click listener is stored as a tag keyed by the container's id, so
                    // refreshControls can find it later and point it at the newly bound episode.
                    v.setTag(controlContainer.getId(), clickListener);
                } else if (v instanceof PSSDK.IControlLoadingView) {
                    if (loadingControl == null) {
                        controlContainer.addView(v);
                        loadingControl = (PSSDK.IControlLoadingView) v;
                    }
                } else if (v instanceof PSSDK.IControlView) {
                    controlContainer.addView(v);
                    PSSDK.IControlView controlView = (PSSDK.IControlView) v;
                    if (controlView.getControlViewType() == PSSDK.ControlViewType.ERROR_PAGE) {
                        errorPageView = v;
                    }
                }
            }
        }

    }

    /**
     * Rebinds every child of the control container to the current episode. It dereferences
     * episode, so it is only called after bind has set it, either directly or on an EpisodeStat
     * payload.
     */
    private void refreshControls() {
        if (controlContainer == null) {
            return;
        }
        int count = controlContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = controlContainer.getChildAt(i);
            if (v instanceof PSSDK.IControlView) {
                ((PSSDK.IControlView) v).bindItemData(listener.getFragment(), episode.shortPlay, episode.index);
            }
            if (v instanceof PSSDK.IControlStatusView) {
                Object tag = v.getTag(controlContainer.getId());
                if (tag instanceof StatusClickListener) {
                    StatusClickListener clickListener = (StatusClickListener) tag;
                    clickListener.episode = episode;
                    PSSDK.IControlStatusView statusView = clickListener.statusView;
                    PSSDK.ControlViewType controlViewType = statusView.getControlViewType();
                    PSSDK.StatusExtraInfo statusExtraInfo = new PSSDK.StatusExtraInfo(episode);
                    // Only Like and Collect map to a status. For example, episode.liked == true
                    // gives Selected, and false gives Normal; other types keep whatever status
                    // they already show.
                    switch (controlViewType) {
                        case Like:
                            statusView.setCurrentStatus(episode.shortPlay, episode.index, episode.liked ? PSSDK.ControlStatus.Selected : PSSDK.ControlStatus.Normal, statusExtraInfo);
                            break;
                        case Collect:
                            statusView.setCurrentStatus(episode.shortPlay, episode.index, episode.shortPlay.isCollected ? PSSDK.ControlStatus.Selected : PSSDK.ControlStatus.Normal, statusExtraInfo);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Hides only the error page that is in use: the custom one if supplied, otherwise the built-in
     * view. showErrorPage makes the same choice.
     */
    private void hideErrorPage() {
        if (errorPageView != null) {
            errorPageView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * The custom loading control, when present, is both made visible and animated. Otherwise the
     * built-in loadingView is toggled.
     */
    private void showLoading() {
        if (loadingControl != null) {
            if (loadingControl instanceof View) {
                ((View) loadingControl).setVisibility(View.VISIBLE);
            }
            loadingControl.startAnimating();
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reverse of showLoading: the animation is stopped before the custom view is hidden.
     */
    private void hideLoading() {
        if (loadingControl != null) {
            loadingControl.stopAnimating();
            if (loadingControl instanceof View) {
                ((View) loadingControl).setVisibility(View.GONE);
            }
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(ListItem playerItem, Object payload) {
        if (!(playerItem instanceof EpisodeItem)) {
            return;
        }
        if (payload != null) {
            if (payload instanceof ShortPlayRequests.EpisodeStat) {
                refreshControls();
            }
            return;
        }
        episode = ((EpisodeItem) playerItem).episode;
        userPaused = false;
        titleView.setText(episode.shortPlay.title);
        // The text combines the on-air or finished string with the total: progressState 1 selects
        // the on-air string, and any other value selects the finished one.
        episodeCountView.setText(episodeCountView.getContext().getString(R.string.psdk_format_episode_count,
                episode.shortPlay.progressState == 1 ? episodeCountView.getContext().getString(R.string.psdk_on_the_air) : episodeCountView.getContext().getString(R.string.psdk_is_over), episode.shortPlay.total));
        // Style keys 2 and 3 stand for the title and the episode count. The same keys select their
        // visibility in setControlsVisible.
        applyTextStyle(titleView, 2);
        applyTextStyle(episodeCountView, 3);
        progressBar.showDragState(false);
        coverView.setVisibility(View.VISIBLE);
        // A placeholder drawable from the listener takes precedence over loading the cover URL
        // with Glide.
        Drawable imgDrawable = listener.getPlaceholderDrawable();
        if (imgDrawable != null) {
            coverView.setImageDrawable(imgDrawable);
        } else if (!TextUtils.isEmpty(episode.shortPlay.coverImage)) {
            String coverImage = episode.shortPlay.coverImage;
            // load the cover as a drawable into the cover view
            Glide.with(titleView.getContext()).load(coverImage).into(coverView);
        }
        setControlsVisible(adapter.userVisible);
        playerController.setItem(episode);
        if (controlContainer.getChildCount() > 0) {
            refreshControls();
        }
        hideErrorPage();
        // The player is reset before loading is shown. The loading view stays up until onDuration,
        // onRenderStart2, state 1 or an error hides it.
        playerController.reset();
        showLoading();
    }

    @Override
    public void onResume() {
        userPaused = false;
        onPageShow();
    }

    @Override
    public void onPause() {
        // If the player is already paused, userPaused is left unchanged. Otherwise it is marked so
        // that a later onPageShow will not resume until onResume clears it.
        if (playerController.isPaused()) {
            return;
        }
        userPaused = true;
        playerController.pause();
    }

    @Override
    public void holdPlayback() {
        if (!playerController.isPaused()) {
            playerController.pause();
        }
    }

    @Override
    public boolean hasActivePlayback() {
        return playerController != null && playerController.isRenderedAndReady();
    }

    @Override
    public Episode getEpisode() {
        return episode;
    }

    @Override
    public void onPageShow() {
        boolean pageVisible = listener.isPageResumed();
        AppLogger.debug("onVHShow: pos=", getAdapterPosition(), ", pageVisible=", pageVisible);
        // Playback starts only when all of these hold: the user has not paused, an episode is
        // bound, nothing is playing yet and the page is resumed.
        if (!userPaused && episode != null && !playerController.isPlayingNow() && pageVisible) {
            if (!episode.isPlayable()) {
                // The episode has no playable data yet, so the listener loads the block around it
                // instead of starting the player.
                listener.loadBlockAround(episode);
                return;
            } else {
                boolean needBlock = listener.isNeedBlock(episode.shortPlay, episode.index);
                AppLogger.debug("onVHShow:  pos=", getAdapterPosition(), ",  index=", episode.index, ", needBlock=", needBlock);
                if (!needBlock) {
                    hideErrorPage();
                    showLoading();
                    playerController.play();
                } else {
                    // The unlock start time is recorded here, and onShortPlayUnlocked records the
                    // end before playing.
                    episode.unlockStart = SystemClock.elapsedRealtime();
                    listener.showUnlockAd(episode, this);
                }
            }
        }
        // Control visibility is reapplied even when no playback was started.
        setControlsVisible(adapter.userVisible);
    }

    @Override
    public void onStop() {
        if (episode != null) {
            AppLogger.debug("stop:  pos=", getAdapterPosition(), ", index = ", episode.index);
        } else {
            AppLogger.debug("stop:  pos=", getAdapterPosition(), ", episode is null");
        }
        // A stop is only reported when playback actually rendered. The playback start cost is
        // taken and sent with stop code 3.
        if (hasActivePlayback()) {
            long playCost = playerController.takePlayStartCost();
            ErrorReporter.reportPlayerStop(3, playCost, listener != null ? listener.getInstanceId() : "", episode);
        }
        playerController.reset();
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void recycle() {
        if (episode != null) {
            AppLogger.debug("destroy:  pos=", getAdapterPosition(), ", index = ", episode.index);
        } else {
            AppLogger.debug("destroy:  pos=", getAdapterPosition(), ", episode is null");
        }
        // onStop resets the player first. Clearing episode afterwards makes later player callbacks
        // such as onStateChanged return early.
        onStop();
        this.episode = null;
    }

    @Override
    public void onResolutionChanged(Resolution resolution) {
        VideoPlayer player = playerController;
        // Switches resolution only when the engine exists and the requested resolution differs
        // from the current one by identity; a null current resolution counts as different. The
        // event records both the old and the new value.
        if (resolution != null) {
            TTVideoEngine engine = player.player;
            if (engine != null) {
                Resolution currentResolution = engine.getCurrentResolution();
                if (currentResolution == null || resolution != currentResolution) {
                    player.player.configResolution(resolution);
                    if (player.listener != null && player.videoModel != null) {
                        player.onResolutionFetched(resolution);
                    }
                    ErrorReporter.sendEvent("change_resolution", player.currentItem, null,
                            new ResolutionChangeInfoBuilder(player, currentResolution, resolution));
                }
            }
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        VideoPlayer player = playerController;
        // Builds a new PlaybackParams on each call. Nothing happens until the engine exists.
        if (player != null && player.player != null) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            player.player.setPlaybackParams(params);
        }
    }

    @Override
    public void seekTo(int seekTimeSecond) {
        // The base class handles the seek first, and then the player seeks to the same value.
        super.seekTo(seekTimeSecond);
        if (playerController != null) {
            playerController.seekTo(seekTimeSecond);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true tells TextureView to release the SurfaceTexture itself, and onStop resets
        // the player before that happens.
        onStop();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The Surface is stored on the player so that an engine created later can use it. If an
        // engine already exists, it is given the Surface immediately.
        Surface videoSurface = playerController.surface = new Surface(surface);
        TTVideoEngine engine = playerController.player;
        if (engine != null) {
            engine.setSurface(videoSurface);
        }
    }

    public void showErrorPage() {
        View targetErrorPage = errorPageView != null ? errorPageView : errorView;
        targetErrorPage.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    public void onStateChanged(int newState) {
        if (episode == null) {
            AppLogger.debug("onPlayerStateChanged: position = ", getAdapterPosition(), ", state = ", newState, ", episode is null");
            return;
        }
        AppLogger.debug("onPlayerStateChanged: position = ", getAdapterPosition(), ", index = ", episode.index, ", state = ", newState);
        // State 1 clears the pause mark and hides the pause icon, cover and loading. State 2 shows
        // the pause icon and the drag state and reports a stop with code 1 if playback rendered.
        // Every other state only clears userPaused.
        if (newState == 1) {
            userPaused = false;
            pauseIcon.setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
            hideLoading();
            if (showProgressBar) {
                progressBar.showDragState(false);
            }
            if (listener != null) {
                listener.onVideoPlayStateChanged(episode.shortPlay, episode.index, newState);
            }
        } else if (newState == 2) {
            pauseIcon.setVisibility(View.VISIBLE);
            if (showProgressBar) {
                progressBar.showDragState(true);
            }
            if (listener != null) {
                listener.onVideoPlayStateChanged(episode.shortPlay, episode.index, newState);
            }
            if (playerController.isRenderedAndReady()) {
                long playCost = playerController.takePlayStartCost();
                ErrorReporter.reportPlayerStop(1, playCost, listener != null ? listener.getInstanceId() : "", episode);
            }
        } else {
            userPaused = false;
        }
    }

    @Override
    public void onProgress(int currentSec) {
        if (showProgressBar) {
            progressBar.setProgressSeconds(currentSec);
        }
    }

    @Override
    public void onDuration(long totalMilliSecond) {
        // Converts milliseconds to whole seconds by truncation; for example, 90500 ms gives 90.
        durationSeconds = (int) (totalMilliSecond / 1000);
        if (showProgressBar) {
            progressBar.setMaxSeconds(durationSeconds);
        }
        // Knowing the duration is treated as the end of loading, so the spinner is hidden here as
        // well.
        hideLoading();
    }

    @Override
    public void onPrepared2() {
        showLoading();
    }

    @Override
    public void onVideoInfo(PSSDK.VideoPlayInfo videoPlayInfo) {
        if (listener != null && episode != null) {
            listener.onVideoInfoFetched(episode.shortPlay, episode.index, videoPlayInfo);
        }
    }

    @Override
    public void onRenderStart2() {
        coverView.setVisibility(View.GONE);
        hideLoading();
        if (listener != null && episode != null) {
            listener.onShortPlayPlayed(episode.shortPlay, episode.index);
        }
    }

    @Override
    public void onError2(com.ss.ttvideoengine.utils.Error error) {
        AppLogger.debug(error);
        showErrorPage();
        // the play auth token has expired: request a new one once
        if (error.code == -499897) {
            // The refresh is skipped while a request is in flight or data is already loaded, and
            // marking loading first blocks duplicate requests.
            if (episode != null && !episode.loading && !episode.loaded) {
                episode.loading = true;
                ShortPlayRequests.refreshPlayToken(episode);
            }
        }
        if (listener != null) {
            listener.onPlayFailed(new PSSDK.ErrorInfo(error.code, error.description));
        }
    }

    @Override
    public void onLoading() {
        hideLoading();
    }

    @Override
    public void onPlayCompleteUi() {
        showLoading();
    }

    @Override
    public void onCompletion2() {
        if (listener != null && episode != null) {
            listener.onVideoPlayCompleted(episode.shortPlay, episode.index);
        }
        if (hasActivePlayback()) {
            long seconds = playerController.takePlayStartCost();
            ErrorReporter.reportPlayerStop(2, seconds, listener != null ? listener.getInstanceId() : "", episode);
        }
    }

    @Override
    public void onShortPlayUnlocked() {
        if (episode != null) {
            episode.unlockEnd = SystemClock.elapsedRealtime();
        }
        // Plays immediately after unlocking; the block check in onPageShow is not repeated.
        playerController.play();
    }

    @Override
    public void onClickRetry() {
        hideErrorPage();
        showLoading();
        if (episode.isPlayable()) {
            playerController.setItem(episode);
            playerController.play();
        } else {
            listener.loadBlockAround(episode);
        }
    }

    /**
     * The show flag sets visibility first, and then the config can still force the title (key 2)
     * or the count (key 3) to stay hidden. A missing key defaults to visible.
     */
    public void setControlsVisible(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibility);
        episodeCountView.setVisibility(visibility);
        if (!config.textVisibility.get(2, true)) {
            titleView.setVisibility(View.GONE);
        }
        if (!config.textVisibility.get(3, true)) {
            episodeCountView.setVisibility(View.GONE);
        }
        controlContainer.setVisibility(visibility);
    }

    /**
     * A color or size of 0, or a null typeface, means the layout's default is kept. setTextSize
     * with one argument interprets the value as sp.
     */
    private void applyTextStyle(TextView textView, int style) {
        int color = config.textColors.get(style, 0);
        if (color != 0) {
            textView.setTextColor(color);
        }
        int size = config.textSizes.get(style, 0);
        if (size != 0) {
            textView.setTextSize(size);
        }
        Typeface typeface = config.textTypeFaces.get(style, null);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Bound to one status control view. Its episode is set by refreshControls, so a click needs a
     * prior bind that refreshed the controls.
     */
    public static final class StatusClickListener implements View.OnClickListener {
        final PSSDK.IControlStatusView statusView;
        Episode episode;
        private final DetailViewHolder owner;

        public StatusClickListener(DetailViewHolder owner, PSSDK.IControlStatusView statusView) {
            this.owner = owner;
            this.statusView = statusView;
        }

        @Override
        public void onClick(View v) {
            // The view reports its current status and then computes the new one. Nothing changes
            // unless the new status is non-null and different.
            PSSDK.ControlStatus originStatus = statusView.getCurrentStatus(episode.shortPlay, episode.index);
            PSSDK.ControlStatus newStatus = statusView.onClicked(episode.shortPlay, episode.index, originStatus);
            if (newStatus != null && newStatus != originStatus) {
                PSSDK.ControlViewType controlViewType = statusView.getControlViewType();
                switch (controlViewType) {
                    case Collect:
                        ShortPlayRequests.reportCollect(episode.shortPlay, newStatus == PSSDK.ControlStatus.Selected, null);
                        if (newStatus == PSSDK.ControlStatus.Selected) {
                            episode.shortPlay.isCollected = true;
                            episode.shortPlay.totalCollectCount += 1;
                        } else {
                            episode.shortPlay.isCollected = false;
                            episode.shortPlay.totalCollectCount -= 1;
                            // Clamps at zero; for example, uncollecting with a count of 0 gives
                            // -1, which is reset to 0.
                            if (episode.shortPlay.totalCollectCount < 0) {
                                episode.shortPlay.totalCollectCount = 0;
                            }
                        }
                        // Rebinds the items just before and after this one, so they can show the
                        // series' updated collect state.
                        owner.adapter.notifyItemChanged(owner.getAdapterPosition() - 1);
                        owner.adapter.notifyItemChanged(owner.getAdapterPosition() + 1);
                        break;
                    case Like:
                        ShortPlayRequests.reportLike(episode, newStatus == PSSDK.ControlStatus.Selected, null);
                        if (newStatus == PSSDK.ControlStatus.Selected) {
                            episode.liked = true;
                            episode.likeCount += 1;
                        } else {
                            episode.liked = false;
                            episode.likeCount -= 1;
                            // Clamps the like count at zero in the same way as the collect count.
                            if (episode.likeCount < 0) {
                                episode.likeCount = 0;
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Pushes the confirmed status back to the view, along with extra info built from
                // the updated episode.
                statusView.setCurrentStatus(episode.shortPlay, episode.index, newStatus, new PSSDK.StatusExtraInfo(episode));
            }
        }
    }
}
