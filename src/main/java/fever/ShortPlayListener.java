/*
 * Handles detail-page callbacks from the short-play SDK for one ShortPlayTabFragment, working
 * through its view models, adapter and binding. A failure is posted to analytics, and code 10011
 * also relaunches the play. Play and video-info callbacks refresh the favourite flag and the
 * resolution state. Completion logs an event, bumps a watch counter and opens the detail page, and
 * player state 1 pauses detail fragments.
 */
package fever;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bytedance.sdk.shortplay.DefaultDetailPageListener;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.ss.ttvideoengine.model.VideoRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ShortPlayListener extends DefaultDetailPageListener {
  public final ShortPlayTabFragment fragment;

  public ShortPlayListener(ShortPlayTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPlayFailed(PSSDK.ErrorInfo errorLevel) {
    if (errorLevel != null) {
      // Error 10011 triggers a reload of the play
      if (errorLevel.code == 10011) {
        // The reload job starts in the fragment's lifecycle scope, and the failure event below is
        // still posted for this code.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                           new ReloadPlayJob(fragment), 3);
      }
    }
    // This is posted for every failure, and df_msg falls back to an empty string when the error is
    // null.
    Analytics.postEvent("df_play_failed", MapsKt.mapOf(new Pair[] {
      new Pair("df_msg",
                  errorLevel == null || (errorLevel.toString()) == null ? ""
                                                                        : errorLevel.toString())}));
    return false;
  }

  @Override
  public final void onShortPlayPlayed(ShortPlay shortPlay, int index) {
    if (shortPlay != null) {
      // The favourite flag becomes true when the store returns any rows for this play id and false
      // for an empty result. postValue lets this callback run off the main thread.
      WatchRecordStore.loadRecord(shortPlay.id, rows -> {
        fragment.getRankViewModel().favourite.postValue(!rows.isEmpty());
        return Unit.INSTANCE;
      });
    }
  }

  @Override
  public final void onVideoInfoFetched(ShortPlay shortPlay, int episodeIndex, PSSDK.VideoPlayInfo
    videoPlayInfo) {
    if (shortPlay != null) {
      // Info for any play other than the one on the visible page is ignored, so callbacks for
      // other pages leave the shown resolution alone.
      if (shortPlay.id == fragment.getAdapter().getItem(fragment.getBinding().viewPager.getCurrentItem()).playId) {
        fragment.getRankViewModel().resolution =
          videoPlayInfo != null ? videoPlayInfo.currentResolution : null;
        // The list is cleared first so it holds only the latest fetch, and it stays empty when
        // supportResolutions is null.
        fragment.getRankViewModel().pendingItems.clear();
        List rawItems = videoPlayInfo != null && videoPlayInfo.supportResolutions != null
                        ? Arrays.asList(videoPlayInfo.supportResolutions) : null;
        if (rawItems != null) {
          fragment.getRankViewModel().pendingItems.addAll(rawItems);
        }
        TextView textView = fragment.getBinding().infoBinding.tvResolution;
        // The label is hidden and emptied when there is no current resolution.
        textView.setVisibility(fragment.getRankViewModel().resolution != null ? View.VISIBLE : View.GONE);
        textView.setText(fragment.getRankViewModel().resolution != null
                         ? fragment.getRankViewModel().resolution.toString(VideoRef.TYPE_VIDEO) : "");
      }
    }
  }

  @Override
  public final boolean isNeedBlock(ShortPlay shortPlay, int episodeIndex) {
    return false;
  }

  @Override
  public final void onVideoPlayCompleted(ShortPlay shortPlay, int index) {
    // Nothing happens unless a selection is present. Its shortPlay field supplies the play id for
    // the event and for the detail jump.
    Object selection = fragment.getRankViewModel().playChangeView.getValue();
    if (selection != null) {
      Episode currentEpisode = ((EpisodeSelection) selection).shortPlay;
      Analytics.postEvent("df_dramaplay_done", MapsKt.mapOf(new Pair[] {
        new Pair("series_name", currentEpisode.playId),
        new Pair("play_position", "feeds"),
        new Pair("series_number", index)
      }));
      AppSettings.INSTANCE.setAllWatchCount2(AppSettings.INSTANCE.getAllWatchCount2() + 1);
      fragment.openPlayDetail(2, currentEpisode.playId, "from_auto_jump");
    }
  }

  @Override
  public final void showAdIfNeed(ShortPlay shortPlay, int episodeIndex, PSSDK.ShortPlayBlockResultListener resultListener) {
  }

  @Override
  public final void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int playerState) {
    // Only player state 1 is handled, and every other state is ignored.
    if (playerState == 1) {
      // When episodeData holds true, the detail fragment of the visible page is paused first.
      if (NullChecks.areEqual(fragment.getDetailViewModel().episodeData.getValue(), true)) {
        ShortPlayDetailFragment detailFragment = fragment.getAdapter().getFragment(fragment.getBinding().viewPager.getCurrentItem());
        if (detailFragment != null) {
          detailFragment.onPause();
        }
      }
      List fragmentList = fragment.getChildFragmentManager().getFragments();
      NullChecks.checkNotNullExpressionValue(fragmentList, "getFragments(...)");
      Iterator fragmentIterator = fragmentList.iterator();
      while (fragmentIterator.hasNext()) {
        Fragment childFragment = (Fragment) fragmentIterator.next();
        // Each child detail fragment that is not resumed gets onPause.
        if (childFragment instanceof ShortPlayDetailFragment && !childFragment.isResumed()) {
          childFragment.onPause();
          String logMsg = "onVideoPlayStateChanged " + ((shortPlay != null ? Long.valueOf(shortPlay.id) : null) + "   " + index + " \uFF0C Paused");
          NullChecks.checkNotNullParameter(logMsg, "logString");
        }
      }
    }
  }

  @Override
  public final List onObtainPlayerControlViews() {
    // A new empty list is returned on each call, so no custom control views are supplied.
    return new ArrayList();
  }

  @Override
  public final void onItemSelected(int position, PSSDK.ShortPlayDetailPageListener.ItemType itemType) {
  }
}
