/*
 * Detail-page listener for the short-play SDK that connects player events to PlayDetailActivity
 * and its view model. It blocks episodes by lock number and keeps the playing index, resolution
 * list and toolbar mode in sync. It also moves to the next episode on completion and reports play,
 * failure and completion events to analytics sinks. The activity reference is the only state it
 * holds; everything else it reads or writes lives on the activity or its view model.
 */
package fever;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.bytedance.sdk.shortplay.DefaultDetailPageListener;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

public final class PlayDetailCallback extends DefaultDetailPageListener {

    public final PlayDetailActivity activity;

    public PlayDetailCallback(PlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isNeedBlock(ShortPlay shortPlay, int index) {
        int defaultIndex = PlayDetailActivity.DEFAULT_INDEX;
        Object value = this.activity.getViewModel().seriesInfo.getValue();
        Checks.checkNotNull(value);
        // Episodes at or past curLockNum are blocked: curLockNum 5 blocks index 5 and up, and
        // indices below 5 play. Series info must already be loaded, or checkNotNull throws.
        return index >= ((SeriesInfo) value).curLockNum;
    }

    @Override
    public final boolean onPlayFailed(PSSDK.ErrorInfo error) {
        Pair[] pairs = new Pair[1];
        String message;
        // A null error, or a null toString, gives an empty df_msg; the event is still posted.
        if (error == null || (message = error.toString()) == null) {
            message = "";
        }
        pairs[0] = new Pair("df_msg", message);
        Analytics.postEvent("df_play_failed", MapsKt.linkedMapOf(pairs));
        // Only code 10011 starts the retry job, and it runs in the activity's lifecycle scope so
        // it is cancelled with the activity. This method returns false for every error.
        if (error != null && error.code == 10011) {
            PlayDetailActivity activity = this.activity;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new PlayFailedRetryJob(activity), 3);
        }
        return false;
    }

    @Override
    public final void onShortPlayPlayed(ShortPlay shortPlay, int playingIndex) {
        if (shortPlay != null) {
            int defaultIndex = PlayDetailActivity.DEFAULT_INDEX;
            PlayDetailActivity activity = this.activity;
            activity.getViewModel().playingIndex = playingIndex;
            // Each ShortPlayDetailFragment that is not resumed has onPause called directly,
            // whatever its lifecycle state.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if ((fragment instanceof ShortPlayDetailFragment) && !((ShortPlayDetailFragment) fragment).isResumed()) {
                    fragment.onPause();
                }
            }
        }
    }

    @Override
    public final void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo info) {
        PlayDetailActivity activity = this.activity;
        // Only the episode at currentIndex updates the resolution state and the label.
        if (index == activity.currentIndex) {
            Resolution resolution = activity.getViewModel().selectedResolution;
            Resolution resolution2 = info != null ? info.currentResolution : null;
            if (resolution != resolution2) {
                activity.getViewModel().selectedResolution = info != null ? info.currentResolution : null;
            }
            Resolution[] supportResolutions = info != null ? info.supportResolutions : null;
            // The list is rebuilt only when its size differs, so a same-size list with different
            // entries is kept. A null or empty support list leaves it as it is.
            if (supportResolutions != null && supportResolutions.length != 0 && activity.getViewModel().resolutions.size() != supportResolutions.length) {
                activity.getViewModel().resolutions.clear();
                ArrayList<Resolution> collection = new ArrayList<>(java.util.Arrays.asList(supportResolutions));
                // Highest definition first.
                Collections.sort(collection, (a, b) -> b.getIndex() - a.getIndex());
                activity.getViewModel().resolutions.addAll(collection);
            }
            TextView tvResolution = ((PlayDetailBinding) activity.getBinding()).controlBar.tvResolution;
            Checks.checkExpressionNotNull(tvResolution, "tvResolution");
            Resolution current = activity.getViewModel().selectedResolution;
            // The label is empty when no resolution is selected.
            tvResolution.setText(current != null ? current.toString(VideoRef.TYPE_VIDEO) : "");
        }
    }

    @Override
    public final void onVideoPlayCompleted(ShortPlay shortPlay, int index) {
        PlayDetailActivity activity = this.activity;
        if (shortPlay != null) {
            int nextEpisode = index + 1;
            // For example, with total 10, index 9 gives 10, which still slides. Index 10 gives 11,
            // and the page instead resumes the fragment at position total - 1.
            if (nextEpisode <= shortPlay.total) {
                activity.currentIndex = nextEpisode;
                activity.slideToEpisode(activity.currentIndex);
            } else {
                int defaultIndex = PlayDetailActivity.DEFAULT_INDEX;
                PlayDetailPagerAdapter pagerAdapter = activity.getPagerAdapter();
                // getOrNull returns null for a position outside the fragments list, and in that
                // case no fragment is resumed.
                ShortPlayDetailFragment detailFragment = CollectionsKt.getOrNull(pagerAdapter.fragments, shortPlay.total - 1);
                if (detailFragment != null) {
                    detailFragment.onResume();
                }
            }
        }
        // Completion events are sent only when a current series is set. Every sink gets the same
        // three pairs; series_name carries series.playId.
        Episode series = activity.currentSeries;
        if (series != null) {
            // All three arrays share the same three Pair objects. Analytics receives a linked map,
            // while Facebook and Firebase each receive a Bundle built from them.
            Pair[] facebookParams = new Pair[3];
            Pair[] firebaseParams = new Pair[3];
            Pair[] analyticsParams = new Pair[3];
            Long seriesName = series.playId;
            Pair seriesNamePair = new Pair("series_name", seriesName);
            analyticsParams[0] = seriesNamePair;
            Pair playPositionPair = new Pair("play_position", "dramapage");
            analyticsParams[1] = playPositionPair;
            Integer seriesNumber = Integer.valueOf(index);
            Pair seriesNumberPair = new Pair("series_number", seriesNumber);
            analyticsParams[2] = seriesNumberPair;
            facebookParams[0] = seriesNamePair;
            facebookParams[1] = playPositionPair;
            facebookParams[2] = seriesNumberPair;
            Analytics.postEvent("df_dramaplay_done", MapsKt.linkedMapOf(analyticsParams));
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
            Context context = AppContextHolder.getContext();
            AppEventsLogger facebookEvents = AppEventsLogger.newLogger(context);
            firebaseParams[0] = seriesNamePair;
            firebaseParams[1] = playPositionPair;
            firebaseParams[2] = seriesNumberPair;
            Bundle facebookBundle = BundleKt.bundleOf(facebookParams);
            facebookEvents.logEvent("df_dramaplay_done", facebookBundle);
            Bundle firebaseBundle = BundleKt.bundleOf(firebaseParams);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent("df_dramaplay_done", firebaseBundle);
            AppSettings settings = AppSettings.INSTANCE;
            // Each completion with a current series adds one to the stored all-watch count,
            // written through the delegate for AppSettings property index 28.
            int allWatchCount = settings.getAllWatchCount2() + 1;
            KProperty property = AppSettings.PROPERTIES[28];
            Integer allWatchCountValue = allWatchCount;
            AppSettings.allWatchCount.setValue(settings, property, allWatchCountValue);
        }
    }

    @Override
    public final void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state) {
        PlayDetailActivity activity = this.activity;
        // toolbarMode follows only the current episode's state, but the toolbar check below runs
        // for every event.
        if (index == activity.currentIndex) {
            activity.toolbarMode = state;
        }
        View root = ((PlayDetailBinding) activity.getBinding()).controlBar.root;
        Checks.checkExpressionNotNull(root, "getRoot(...)");
        // When the control bar is visible and the mode is 1, the toolbar is shown temporarily with
        // the action name action_play_start.
        if (root.getVisibility() == View.VISIBLE && activity.toolbarMode == 1) {
            activity.showToolbarTemporarily("action_play_start");
        }
        if (state == 1) {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if ((fragment instanceof ShortPlayDetailFragment) && !((ShortPlayDetailFragment) fragment).isResumed()) {
                    fragment.onPause();
                }
            }
            // The pager syncs only when followPlayback is exactly TRUE, so null counts as false.
            if (Checks.areEqual(activity.getViewModel().followPlayback.getValue(), Boolean.TRUE)) {
                activity.getPagerAdapter().syncPlaying(activity.currentIndex);
            }
            // The linked map keeps the order of the four params. addDiscoverPageType may add more
            // entries before the map is posted.
            LinkedHashMap map = MapsKt.linkedMapOf(PlayParams.leadingTrackParam(activity), activity.seriesNameParam(), activity.seriesNumberParam(), PlayParams.trailingTrackParam(activity));
            activity.addDiscoverPageType(map);
            Analytics.postEvent("df_dramapage_play_click", map);
        }
    }

    @Override
    public final void showAdIfNeed(ShortPlay shortPlay, int index, PSSDK.ShortPlayBlockResultListener callback) {
        PlayDetailActivity activity = this.activity;
        PlayDetailActivity.handleEpisodeSelect(activity, index);
        // The SDK callback is kept in unlockListener and replaces any earlier one.
        activity.unlockListener = callback;
    }
}
