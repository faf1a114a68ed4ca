package fever;

import android.util.Range;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

public final class EpisodeObserver implements DataObserver {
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
                UnlockModel unlockModel = (UnlockModel) o;
                Intrinsics.checkNotNullParameter(unlockModel, "unlockModel");
                PlayDetailActivity activity = (PlayDetailActivity) target;
                int stateFlags = PlayDetailActivity.stateFlags;
                // The unlock is applied first, then the current episode is shown again so it
                // reflects the unlock.
                activity.handleUnlock(unlockModel);
                activity.showEpisode(activity.currentEpisode);
                // One-shot: detaches after the first result, so later unlock results do not run
                // this again.
                activity.getViewModel().unlockResult.removeObserver(this);
                return;
            }
            default: {
                PlayInfo playInfo = (PlayInfo) o;
                Intrinsics.checkNotNullParameter(playInfo, "playInfo");
                EpisodePanelFragment fragment = (EpisodePanelFragment) target;
                // The fragment is detached, so it stops observing rather than touching views that
                // are gone.
                if (!fragment.isAdded()) {
                    ((PlayDetailViewModel) fragment.playViewModel.getValue()).playInfo.removeObserver(this);
                } else {
                    int previousIndex = fragment.episodeIndex;
                    int newIndex = playInfo.episodeIndex;
                    // Nothing is redrawn when the episode index is unchanged.
                    if (previousIndex != newIndex) {
                        SeriesInfo series = playInfo.series;
                        fragment.series = series;
                        fragment.episodeIndex = newIndex;
                        // The series must be non-null whenever the index changes; otherwise this
                        // throws.
                        Intrinsics.checkNotNull(series);
                        fragment.bindSeries(series);
                        EpisodeRangeAdapter rangeAdapter = fragment.rangeAdapter;
                        Intrinsics.checkNotNull(rangeAdapter);
                        // The selected range tab follows the new episode index.
                        rangeAdapter.selectedRange = EpisodeRangeAdapter.rangeIndexOf(fragment.episodeIndex);
                        rangeAdapter.notifyDataSetChanged();
                        Intrinsics.checkNotNull(fragment.rangeAdapter);
                        int currentIndex = fragment.episodeIndex;
                        SeriesInfo currentSeries = fragment.series;
                        Intrinsics.checkNotNull(currentSeries);
                        // The episode grid shows only the range containing the current episode,
                        // capped by the series' total episode count.
                        Range range = EpisodeRangeAdapter.rangeOf(currentIndex, currentSeries.totalEpisodes);
                        EpisodeAdapter episodeAdapter = fragment.episodeAdapter;
                        Intrinsics.checkNotNull(episodeAdapter);
                        Comparable lower = range.getLower();
                        Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
                        int start = ((Number) lower).intValue();
                        Comparable upper = range.getUpper();
                        Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                        int end = ((Number) upper).intValue();
                        int selectedIndex = fragment.episodeIndex;
                        // Both bounds and the selection are set before notifying, so a single
                        // redraw picks up all three.
                        episodeAdapter.rangeStart = start;
                        episodeAdapter.rangeEnd = end;
                        episodeAdapter.currentIndex = selectedIndex;
                        episodeAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
