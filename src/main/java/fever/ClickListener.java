package fever;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;

import kotlin.Pair;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final ShortPlayTabFragment host;

    public ClickListener(ShortPlayTabFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 as the "not recent" value for the click checks below.
        int i = 0;
        switch (this.action) {
            case 0:
                ShortPlayTabFragment shortPlayTabFragment = this.host;
                // With no current selection the click does nothing.
                EpisodeSelection episodeSelection = (EpisodeSelection) shortPlayTabFragment.viewModel().selection.value();
                if (episodeSelection != null) {
                    CallbackTask callbackTask = new CallbackTask(4, shortPlayTabFragment, episodeSelection);
                    Episode episode = episodeSelection.episode;
                    EpisodeFetchBlock fetchBlock = new EpisodeFetchBlock(episode, callbackTask, 1, null);
                    // The episode fetch runs on the IO scope, not on the main thread.
                    CoroutineLauncher.launch(AppScopes.ioScope, null, 0, fetchBlock, 3);
                    return;
                }
                return;
            case 1:
                ShortPlayTabFragment shortPlayTabFragment2 = this.host;
                long currentTimeMillis = System.currentTimeMillis();
                // Clicks within 500 ms of the previous one are ignored.
                int recentClick = currentTimeMillis - ViewFinder.lastClickTime <= 500L ? 1 : i;
                // The time is stored even for a suppressed click, so rapid clicks keep pushing the
                // window forward.
                ViewFinder.lastClickTime = currentTimeMillis;
                if (recentClick == 0) {
                    Episode currentEpisode = shortPlayTabFragment2.pageAdapter().itemAt(((FeedBinding) shortPlayTabFragment2.viewBinding()).pager.getCurrentItem());
                    Analytics.logEvent("df_foryou_series_click", MapUtils.toMap(new Pair[]{new Pair("series_name", currentEpisode.seriesId)}));
                    shortPlayTabFragment2.openPlayDetail(1, currentEpisode.seriesId, "from_mainpage_video");
                    return;
                }
                return;
            case 2:
                ShortPlayTabFragment shortPlayTabFragment3 = this.host;
                long currentTimeMillis2 = System.currentTimeMillis();
                // Same 500 ms debounce as case 1, sharing the same stored time, so a click on
                // either control suppresses the other.
                int recentClick2 = currentTimeMillis2 - ViewFinder.lastClickTime <= 500L ? 1 : i;
                ViewFinder.lastClickTime = currentTimeMillis2;
                if (recentClick2 == 0) {
                    shortPlayTabFragment3.openPlayDetail(1, shortPlayTabFragment3.pageAdapter().itemAt(((FeedBinding) shortPlayTabFragment3.viewBinding()).pager.getCurrentItem()).seriesId, "from_feeds_intro");
                    return;
                }
                return;
            default:
                ShortPlayTabFragment shortPlayTabFragment4 = this.host;
                // The panel opens only when a current resolution and at least one choice exist.
                if (shortPlayTabFragment4.viewModel().resolution != null && (true ^ shortPlayTabFragment4.viewModel().resolutions.isEmpty())) {
                    RecyclerView recyclerView = ((FeedBinding) shortPlayTabFragment4.viewBinding()).resolutionPanel.recycler;
                    // Toggles the list between visible and gone.
                    recyclerView.setVisibility(((recyclerView.getVisibility() == 0 ? 1 : 0) ^ 1) != 0 ? 0 : 8);
                    RecyclerView recyclerView2 = ((FeedBinding) shortPlayTabFragment4.viewBinding()).resolutionPanel.recycler;
                    // A new adapter is set each time the list becomes visible, so it shows the
                    // current resolution.
                    if (recyclerView2.getVisibility() == 0) {
                        RecyclerView recyclerView3 = ((FeedBinding) shortPlayTabFragment4.viewBinding()).resolutionPanel.recycler;
                        ArrayList list = shortPlayTabFragment4.viewModel().resolutions;
                        Resolution resolution = shortPlayTabFragment4.viewModel().resolution;
                        recyclerView3.setAdapter(new ResolutionAdapter(list, resolution, new FragmentCallback(shortPlayTabFragment4, 0)));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
