/*
 * Handles observed updates for one of two screens, chosen by kind. For the detail activity, it
 * builds the pages from the first SeriesInfo delivered, scrolls to the activity's current episode,
 * and then unregisters itself, so it runs only once. For the episode range dialog, it re-syncs the
 * range tabs and the episode grid whenever the playing index changes. It unregisters itself once
 * the dialog is no longer added.
 */
package fever;

import android.util.Range;

import androidx.lifecycle.Observer;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeObserver implements Observer {
    // Selects which target this observer serves: 0 is the detail activity, otherwise the episode panel
    public final int kind;
    public final Object target;

    public EpisodeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SeriesInfo unlockModel = (SeriesInfo) o;
                Intrinsics.checkNotNullParameter(unlockModel, "unlockModel");
                PlayDetailActivity activity = (PlayDetailActivity) target;
                int stateFlags = PlayDetailActivity.DEFAULT_INDEX;
                // The pages must exist before sliding to currentIndex. Removing the observer
                // afterwards keeps any later unlock result from rebuilding them.
                activity.setupPages(unlockModel);
                activity.slideToEpisode(activity.currentIndex);
                activity.getViewModel().unlockResult.removeObserver(this);
                return;
            }
            default: {
                EpisodeSelection playInfo = (EpisodeSelection) o;
                Intrinsics.checkNotNullParameter(playInfo, "playInfo");
                EpisodeRangeDialog fragment = (EpisodeRangeDialog) target;
                // A dialog that is not added has no views to update, so the observer drops off the
                // playInfo stream instead.
                if (!fragment.isAdded()) {
                    fragment.getViewModel().playInfo.removeObserver(this);
                } else {
                    int previousIndex = fragment.getPlayIndex();
                    int newIndex = playInfo.index;
                    // An update carrying the index already shown is ignored, so repeated posts of
                    // the same episode cause no redraw.
                    if (previousIndex != newIndex) {
                        SeriesInfo series = fragment.getViewModel().seriesInfo.getValue();
                        fragment.setSeriesInfo(series);
                        fragment.setPlayIndex(newIndex);
                        Intrinsics.checkNotNull(series);
                        fragment.showEpisodeCount(playInfo.shortPlay);
                        EpisodeRangeAdapter rangeAdapter = fragment.getRangeAdapter();
                        Intrinsics.checkNotNull(rangeAdapter);
                        // The highlighted range tab is derived from the new play index, so the tab
                        // follows the playing episode.
                        rangeAdapter.selectedRange = EpisodeRangeAdapter.rangeIndexOf(fragment.getPlayIndex());
                        rangeAdapter.notifyDataSetChanged();
                        Intrinsics.checkNotNull(fragment.getRangeAdapter());
                        int currentIndex = fragment.getPlayIndex();
                        Episode currentSeries = playInfo.shortPlay;
                        Intrinsics.checkNotNull(currentSeries);
                        // The range comes from the current index and the series' episode count,
                        // and its lower and upper bounds become the window of episodes the grid
                        // shows.
                        Range range = EpisodeRangeAdapter.rangeOf(currentIndex, currentSeries.episodeCount);
                        EpisodeGridAdapter episodeAdapter = fragment.getEpisodeAdapter();
                        Intrinsics.checkNotNull(episodeAdapter);
                        Comparable lower = range.getLower();
                        Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
                        int start = ((Number) lower).intValue();
                        Comparable upper = range.getUpper();
                        Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                        int end = ((Number) upper).intValue();
                        int selectedIndex = fragment.getPlayIndex();
                        // All three grid fields are set before the single notifyDataSetChanged, so
                        // the redraw sees the window and the selection together.
                        episodeAdapter.firstEpisode = start;
                        episodeAdapter.lastEpisode = end;
                        episodeAdapter.selectedEpisode = selectedIndex;
                        episodeAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
