/*
 * Handles taps for a short-play tab screen, with the behaviour chosen by the action code fixed at
 * construction. Action 0 hands the selected episode to a background task, and that task's result
 * is posted to the view model's favourite value. Actions 1 and 2 open the detail page for the
 * pager's current item, behind a debounce shared through ViewFinder.lastClickTime. Any other
 * action shows or hides the resolution list.
 */
package fever;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 are matched directly, and every other value falls
     * to the resolution panel branch.
     */
    public final int action;
    public final ShortPlayTabFragment host;

    public ClickListener(ShortPlayTabFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Holds the "not recent" flag value used by both debounce checks; it is never changed.
        int i = 0;
        switch (this.action) {
            case 0:
                ShortPlayTabFragment shortPlayTabFragment = this.host;
                EpisodeSelection episodeSelection = shortPlayTabFragment.getRankViewModel().selection.getValue();
                // With no selection there is no episode to act on, so the tap does nothing.
                if (episodeSelection != null) {
                    Function1<Boolean, Unit> callbackTask = favourite -> {
                        // postValue is used because the callback is invoked from the task, which
                        // runs on the IO scope rather than the main thread.
                        shortPlayTabFragment.getRankViewModel().favourite.postValue(favourite);
                        return Unit.INSTANCE;
                    };
                    Episode episode = episodeSelection.shortPlay;
                    SaveEventTask fetchBlock = new SaveEventTask(episode, callbackTask, 1);
                    // The favourite is toggled on the IO scope, not on the main thread.
                    CoroutineLauncher.launch(WatchRecordStore.scope, null, 0, fetchBlock, 3);
                    return;
                }
                return;
            case 1:
                ShortPlayTabFragment shortPlayTabFragment2 = this.host;
                long currentTimeMillis = System.currentTimeMillis();
                // Clicks within 500 ms of the previous one are ignored.
                int recentClick = currentTimeMillis - ViewFinder.lastClickTime <= 500L ? 1 : i;
                // The timestamp is stored even for an ignored tap, so rapid tapping keeps pushing
                // the window forward. For example, taps at 0, 400 and 800 ms are accepted, ignored
                // and ignored, because each gap is only 400 ms. Because the field is static, a tap
                // on action 1 also blocks an action 2 tap within the window.
                ViewFinder.lastClickTime = currentTimeMillis;
                if (recentClick == 0) {
                    Episode currentEpisode = shortPlayTabFragment2.getAdapter().itemAt(shortPlayTabFragment2.getBinding().pager.getCurrentItem());
                    // Logs the series click with the episode's playId before navigating; action 2
                    // navigates to the same page without logging.
                    Analytics.logEvent("df_foryou_series_click", MapsKt.mapOf(new Pair("series_name", currentEpisode.playId)));
                    shortPlayTabFragment2.openPlayDetail(1, currentEpisode.playId, "from_mainpage_video");
                    return;
                }
                return;
            case 2:
                ShortPlayTabFragment shortPlayTabFragment3 = this.host;
                long currentTimeMillis2 = System.currentTimeMillis();
                // Uses the same debounce as action 1 and shares its last-click timestamp.
                int recentClick2 = currentTimeMillis2 - ViewFinder.lastClickTime <= 500L ? 1 : i;
                ViewFinder.lastClickTime = currentTimeMillis2;
                if (recentClick2 == 0) {
                    shortPlayTabFragment3.openPlayDetail(1, shortPlayTabFragment3.getAdapter().itemAt(shortPlayTabFragment3.getBinding().pager.getCurrentItem()).playId, "from_feeds_intro");
                    return;
                }
                return;
            default:
                ShortPlayTabFragment shortPlayTabFragment4 = this.host;
                // The panel is only toggled when a current resolution exists and the list has at
                // least one entry; otherwise the tap is ignored.
                if (shortPlayTabFragment4.getRankViewModel().resolution != null && (true ^ shortPlayTabFragment4.getRankViewModel().resolutions.isEmpty())) {
                    RecyclerView recyclerView = shortPlayTabFragment4.getBinding().resolutionPanel.recycler;
                    // Toggles the list between visible and gone.
                    recyclerView.setVisibility(((recyclerView.getVisibility() == View.VISIBLE ? 1 : 0) ^ 1) != 0 ? View.VISIBLE : View.GONE);
                    RecyclerView recyclerView2 = shortPlayTabFragment4.getBinding().resolutionPanel.recycler;
                    // A fresh adapter is built each time the panel opens, so it shows the current
                    // list and the selected resolution. Closing the panel leaves the old adapter
                    // in place.
                    if (recyclerView2.getVisibility() == View.VISIBLE) {
                        RecyclerView recyclerView3 = shortPlayTabFragment4.getBinding().resolutionPanel.recycler;
                        ArrayList list = shortPlayTabFragment4.getRankViewModel().resolutions;
                        Resolution resolution = shortPlayTabFragment4.getRankViewModel().resolution;
                        recyclerView3.setAdapter(new ResolutionAdapter(list, resolution, new RequestCallback(shortPlayTabFragment4, 0)));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
