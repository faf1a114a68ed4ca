package fever;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ShortPlayListener extends PlayerEventListener {
  public final ShortPlayTabFragment fragment;

  public ShortPlayListener(ShortPlayTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPlayFailed(PSSDK.ErrorInfo errorLevel) {
    if (errorLevel != null) {
      // Error 10011 triggers a reload of the play
      if (errorLevel.code == 10011) {
        CoroutineLauncher.launch(ResumableFrame.scopeOf(fragment), null, 0,
                           new ReloadPlayJob(fragment, null), 3);
      }
    }
    Analytics.postEvent("df_play_failed", PairMaps.mapOf(new Pair[] {
      new Pair("df_msg",
                  errorLevel == null || (errorLevel.toString()) == null ? ""
                                                                        : errorLevel.toString())}));
    return false;
  }

  @Override
  public final void onShortPlayPlayed(ShortPlay shortPlay, int index) {
    if (shortPlay != null) {
      WatchRecordStore.add(shortPlay.id, new PlayRecordCallback(fragment, 3));
    }
  }

  @Override
  public final void onVideoInfoFetched(ShortPlay shortPlay, int episodeIndex, PSSDK.VideoPlayInfo
    videoPlayInfo) {
    if (shortPlay != null) {
      // Only info for the play on the current page updates the resolution state. Info for any
      // other play is ignored.
      if (shortPlay.id == fragment.getAdapter().getItem(((ShortPlayTabBinding) fragment.getBinding()).viewPager.getCurrentItem()).id) {
        fragment.getRankViewModel().resolution =
          videoPlayInfo != null ? videoPlayInfo.currentResolution : null;
        // Cleared first so that resolutions from an earlier play never remain when the new info
        // lists none.
        fragment.getRankViewModel().pendingItems.clear();
        List rawItems = videoPlayInfo != null && videoPlayInfo.supportResolutions != null
                        ? ArrayConversions.asList(videoPlayInfo.supportResolutions) : null;
        if (rawItems != null) {
          fragment.getRankViewModel().pendingItems.addAll(rawItems);
        }
        TextView textView = ((ShortPlayTabBinding) fragment.getBinding()).infoBinding.tvResolution;
        // The resolution label is shown only while a current resolution is known.
        textView.setVisibility(fragment.getRankViewModel().resolution != null ? View.VISIBLE : View.GONE);
        RoomRunner.bindResolutions(textView, fragment.getRankViewModel().pendingItems,
                                   fragment.getRankViewModel().resolution);
      }
    }
  }

  @Override
  public final boolean isNeedBlock(ShortPlay shortPlay, int episodeIndex) {
    return false;
  }

  @Override
  public final void onVideoPlayCompleted(ShortPlay shortPlay, int index) {
    // Nothing is posted, counted or opened while no episode is selected.
    Object selection = fragment.getRankViewModel().playChangeView.d();
    if (selection != null) {
      Episode currentEpisode = ((EpisodeSelection) selection).episode;
      Analytics.postEvent("df_dramaplay_done", PairMaps.mapOf(new Pair[] {
        new Pair("series_name", currentEpisode.timestamp),
        new Pair("play_position", "feeds"),
        new Pair("series_number", index)
      }));
      // The watch count is raised before the detail page is opened with the auto-jump source.
      AppSettings.INSTANCE.setAllWatchCount2(AppSettings.INSTANCE.getAllWatchCount2() + 1);
      fragment.openPlayDetail(2, currentEpisode.timestamp, "from_auto_jump");
    }
  }

  @Override
  public final void showAdIfNeed(ShortPlay shortPlay, int episodeIndex, PSSDK.ShortPlayBlockResultListener resultListener) {
  }

  @Override
  public final void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int playerState) {
    // Only player state 1 pauses detail fragments. All other states are ignored.
    if (playerState == 1) {
      if (NullChecks.areEqual(fragment.getDetailViewModel().episodeData.d(), true)) {
        ShortPlayDetailFragment detailFragment = fragment.getAdapter().getFragment(((ShortPlayTabBinding) fragment.getBinding()).viewPager.getCurrentItem());
        if (detailFragment != null) {
          detailFragment.onPause();
        }
      }
      // Every detail child fragment that is not resumed gets onPause, independent of the
      // current-page check above.
      List fragmentList = fragment.getChildFragmentManager().getFragments();
      NullChecks.checkNotNullExpressionValue(fragmentList, "getFragments(...)");
      Iterator fragmentIterator = fragmentList.iterator();
      while (fragmentIterator.hasNext()) {
        Fragment childFragment = (Fragment) fragmentIterator.next();
        if (childFragment instanceof ShortPlayDetailFragment && !childFragment.isResumed()) {
          childFragment.onPause();
          // The message is built and null-checked but not written anywhere.
          String logMsg = "onVideoPlayStateChanged " + ((shortPlay != null ? Long.valueOf(shortPlay.id) : null) + "   " + index + " \uFF0C Paused");
          NullChecks.checkNotNullParameter(logMsg, "logString");
        }
      }
    }
  }

  @Override
  public final List onObtainPlayerControlViews() {
    // Returns a new empty list on each call, so no control views are supplied.
    return new ArrayList();
  }

  @Override
  public final void onItemSelected(int position, PSSDK.ShortPlayDetailPageListener.ItemType itemType) {
  }
}
