/*
 * Routes clicks on the play detail screen's controls to one of five behaviours, chosen by the
 * action code given at construction. The five are: launching a save task for the current episode,
 * opening the feedback dialog, opening the episode range dialog, forwarding a click to the
 * resolution control, and toggling the resolution list. Each branch reads the shared activity and
 * its view model at click time. Both dialog branches skip showing when the fragment manager has
 * saved state or a dialog with the same tag is still added.
 */
package fever;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action codes 0 to 3 each pick a fixed branch, and any other value falls through to the
 * resolution-list toggle.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final PlayDetailActivity activity;

    public ClickHandler(PlayDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = PlayDetailActivity.DEFAULT_INDEX;
                PlayDetailActivity orientationActivity = this.activity;
                EpisodeSelection value = orientationActivity.getViewModel().currentEpisode.getValue();
                // With no current episode the click does nothing; otherwise the save runs
                // asynchronously on the store's coroutine scope and reports back through a
                // SaveCallback bound to the activity.
                if (value != null) {
                    SaveCallback listener = new SaveCallback(orientationActivity, 0);
                    Episode episode = value.shortPlay;
                    int episodeId = value.index;
                    CoroutineScope store = WatchRecordStore.scope;
                    NullChecks.checkParameter(episode, "shortPlay");
                    SaveEventTask task = new SaveEventTask(episode, listener, episodeId);
                    CoroutineLauncher.launch(WatchRecordStore.scope, null, 0, task, 3);
                }
                return;
            }
            case 1: {
                Analytics.postEvent("df_issue_entry_click", null);
                int i2 = PlayDetailActivity.DEFAULT_INDEX;
                // Playback on the current page is paused before the dialog logic runs, so it is
                // paused even when no dialog is shown because state is saved or one is already
                // open.
                this.activity.getPagerAdapter().pauseAt(this.activity.currentIndex);
                PlayDetailActivity detailActivity = this.activity;
                FeedbackActionHandler unlockCallback = this.activity.unlockCallback;
                NullChecks.checkParameter(unlockCallback, "action");
                // Showing a dialog fragment after the manager has saved state would throw an
                // IllegalStateException, so the click is dropped instead.
                if (!detailActivity.getSupportFragmentManager().isStateSaved()) {
                    Fragment feedbackDialog = detailActivity.getSupportFragmentManager().findFragmentByTag("FeedbackDialog");
                    // The tag lookup keeps repeated taps from stacking a second feedback dialog on
                    // top of one that is already added.
                    boolean isAdded = feedbackDialog != null && feedbackDialog.isAdded();
                    if (!isAdded) {
                        FeedbackDialogFragment dialogFragment2 = new FeedbackDialogFragment(2131558646);
                        // The dialog carries the activity's unlock callback as its action; the
                        // null check above fails fast if that callback is missing.
                        dialogFragment2.action = unlockCallback;
                        dialogFragment2.show(detailActivity.getSupportFragmentManager(), "FeedbackDialog");
                        // The pop-show event is posted only when a new dialog is actually shown,
                        // unlike the entry-click event posted at the start of this branch.
                        Analytics.postEvent("df_issue_pop_show", null);
                    }
                }
                return;
            }
            case 2: {
                int dialogFragment = PlayDetailActivity.DEFAULT_INDEX;
                PlayDetailActivity seriesActivity = this.activity;
                if (!seriesActivity.getSupportFragmentManager().isStateSaved()) {
                    Fragment existingFragment = seriesActivity.getSupportFragmentManager().findFragmentByTag("SeriesBottomDialog");
                    if (existingFragment == null || !existingFragment.isAdded()) {
                        Episode currentSeries = seriesActivity.currentSeries;
                        // The click event needs the series id, so it is logged only when a series
                        // is loaded; the dialog still opens without one.
                        if (currentSeries != null) {
                            Pair pair1 = PlayParams.leadingTrackParam(seriesActivity);
                            Long seriesName = currentSeries.playId;
                            Pair pair4 = new Pair("series_name", seriesName);
                            Pair pair5 = PlayParams.trailingTrackParam(seriesActivity);
                            Map artMap = MapsKt.mapOf(pair1, pair4, pair5);
                            // The map from mapOf is copied into a mutable LinkedHashMap so
                            // addDiscoverPageType can add entries while insertion order is kept.
                            Map params = new LinkedHashMap(artMap);
                            seriesActivity.addDiscoverPageType(params);
                            Analytics.postEvent("df_dramapage_series_click", params);
                        }
                        EpisodeRangeDialog rangeDialog = new EpisodeRangeDialog();
                        rangeDialog.setHost(seriesActivity);
                        rangeDialog.show(seriesActivity.getSupportFragmentManager(), "SeriesBottomDialog");
                    }
                }
                return;
            }
            case 3:
                ((PlayDetailBinding) this.activity.getBinding()).player.layoutResolution.performClick();
                return;
            default:
                int i6 = PlayDetailActivity.DEFAULT_INDEX;
                PlayDetailActivity activity = this.activity;
                // Nothing happens until a selected resolution exists and the list of resolutions
                // is non-empty.
                if (activity.getViewModel().selectedResolution != null && !activity.getViewModel().resolutions.isEmpty()) {
                    // Toggle the resolution list.
                    RecyclerView rv = ((PlayDetailBinding) this.activity.getBinding()).player.recycler;
                    NullChecks.checkExpression(rv, "recycler");
                    // Each click flips the list between shown and gone.
                    boolean visibility = rv.getVisibility() == View.VISIBLE;
                    boolean cond = !visibility;
                    rv.setVisibility(cond ? View.VISIBLE : View.GONE);
                    RecyclerView recyclerView2 = ((PlayDetailBinding) this.activity.getBinding()).player.recycler;
                    NullChecks.checkExpression(recyclerView2, "recycler");
                    // Visibility is re-read after the flip, and only when the list has just become
                    // visible is a new adapter built. The adapter gets the current resolutions and
                    // selection, plus a RequestCallback bound to the activity.
                    if (recyclerView2.getVisibility() == View.VISIBLE) {
                        PlayDetailActivity referenceActivity = this.activity;
                        RecyclerView recyclerView = ((PlayDetailBinding) referenceActivity.getBinding()).player.recycler;
                        ArrayList<Resolution> resolutions = this.activity.getViewModel().resolutions;
                        Resolution selected = this.activity.getViewModel().selectedResolution;
                        NullChecks.checkNotNull(selected);
                        RequestCallback callback = new RequestCallback(referenceActivity, 1);
                        recyclerView.setAdapter(new ResolutionAdapter(resolutions, selected, callback));
                    }
                }
                return;
        }
    }
}
