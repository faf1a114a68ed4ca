/*
 * Reacts to paging in a short-play feed held by ShortPlayTabFragment. When scrolling settles it
 * removes a deferred list item and requests more content. On each selection it keeps the previous
 * index in retryCount, hides the overlay for ad items, and for other items handles ads, watch
 * records, analytics, the overlay texts, resolution state and player binding.
 */
package fever;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoRef;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ViewPagerPageListener extends ViewPager2.OnPageChangeCallback {
    public final ShortPlayTabFragment owner;

    public ViewPagerPageListener(ShortPlayTabFragment shortPlayTabFragment) {
        this.owner = shortPlayTabFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        ShortPlayTabFragment shortPlayTabFragment;
        super.onPageScrollStateChanged(i);
        // Value 0 is the settled state, as the log text says; waiting for it means this removal
        // never happens while a page is still moving.
        if (i == 0) {
            shortPlayTabFragment = this.owner;
            // Only indices above 0 count; -1 marks nothing pending, and index 0 is never removed
            // here.
            if (shortPlayTabFragment.pendingLoadIndex > 0) {
                shortPlayTabFragment.getAdapter().items.remove(shortPlayTabFragment.pendingLoadIndex);
                shortPlayTabFragment.getAdapter().notifyItemRemoved(shortPlayTabFragment.pendingLoadIndex);
                NullChecks.checkNotNullParameter("Pending to remove Mrec Ad Item " + shortPlayTabFragment.pendingLoadIndex + " on List Idle ", "logString");
                // The reset to -1 stops the same index being removed again on the next idle state.
                shortPlayTabFragment.pendingLoadIndex = -1;
                shortPlayTabFragment.loadedCount = 0;
                
                shortPlayTabFragment.requestPage();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(shortPlayTabFragment), null, 0, new HomeSceneCoroutine2(shortPlayTabFragment, null), 3);
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        ShortPlayTabFragment shortPlayTabFragment = this.owner;
        // Example: leaving page 3 for 4 counts as an auto switch; going to 5 or back to 2 does
        // not.
        boolean isAutoSwitch = shortPlayTabFragment.retryCount + 1 == i;
        // previous must be read before retryCount is overwritten on the next line.
        Episode previous = shortPlayTabFragment.getAdapter().getItem(shortPlayTabFragment.retryCount);
        shortPlayTabFragment.retryCount = i;
        Episode current = shortPlayTabFragment.getAdapter().getItem(i);
        // Ad items hide the overlay and skip the ad, tracking and
        // binding below.
        if (current.isAdItem) {
            View hiddenRoot = shortPlayTabFragment.getBinding().floatLayout.root;
            NullChecks.checkNotNullExpressionValue(hiddenRoot, "getRoot(...)");
            hiddenRoot.setVisibility(View.GONE);
            return;
        }
        // An ad is shown only on a one-page forward step, when hasReachedLimit is true and the
        // page being left was not an ad item.
        if (isAutoSwitch && shortPlayTabFragment.hasReachedLimit() && !previous.isAdItem) {
            FragmentActivity activity = shortPlayTabFragment.requireActivity();
            NullChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AppAdManager.showAd$default(activity, AdScene.SCENE_HOME_NATIVE, null, null, 28);
        }
        FragmentActivity activity = shortPlayTabFragment.requireActivity();
        NullChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The preload runs for every non-ad page, whether or not an ad was shown above.
        AppAdManager.preloadAd$default(activity, AdScene.SCENE_HOME_NATIVE, null, 12);
        // Launched in WatchRecordStore.scope, not in the fragment's lifecycle scope used on idle.
        CoroutineLauncher.launch(WatchRecordStore.scope, null, 0, new SaveWatchRecordCoroutine(current, 1, false), 3);
        boolean firstAutoPlay = shortPlayTabFragment.firstAutoPlay;
        // Only the first non-ad selection logs first_auto_play; the flag is cleared at once, so
        // later ones log manual_play.
        String playWay = firstAutoPlay ? "first_auto_play" : "manual_play";
        if (firstAutoPlay) {
            shortPlayTabFragment.firstAutoPlay = false;
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("series_name", current.playId);
        pairs[1] = new Pair("play_way", playWay);
        Analytics.logEvent("df_feeds_play", MapsKt.mapOf(pairs));
        View root = shortPlayTabFragment.getBinding().floatLayout.root;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        // This shows the overlay again after an ad item's page hid it.
        if (root.getVisibility() != View.VISIBLE) {
            View shownRoot = shortPlayTabFragment.getBinding().floatLayout.root;
            NullChecks.checkNotNullExpressionValue(shownRoot, "getRoot(...)");
            shownRoot.setVisibility(View.VISIBLE);
        }
        TextView tvResolution = shortPlayTabFragment.getBinding().floatLayout.tvResolution;
        NullChecks.checkNotNullExpressionValue(tvResolution, "tvResolution");
        Resolution shownResolution = shortPlayTabFragment.getRankViewModel().selectedResolution;
        // The label shows the selected resolution's text, or stays empty when none is selected; it
        // is read before the selection is cleared below.
        tvResolution.setText(shownResolution != null ? shownResolution.toString(VideoRef.TYPE_VIDEO) : "");
        View recyclerView = shortPlayTabFragment.getBinding().floatLayout.recycler;
        NullChecks.checkNotNullExpressionValue(recyclerView, "recycler");
        // The resolution list is hidden but keeps its space.
        recyclerView.setVisibility(View.INVISIBLE);
        // Clearing the selection and the list starts each page with no resolution state from the
        // page before.
        shortPlayTabFragment.getRankViewModel().selectedResolution = null;
        shortPlayTabFragment.getRankViewModel().resolutions.clear();
        shortPlayTabFragment.getBinding().floatLayout.tvTitle.setText(current.title);
        shortPlayTabFragment.getBinding().floatLayout.tvDescription.setText(current.description);
        shortPlayTabFragment.getBinding().floatLayout.tvEpisodeLabel.setText(shortPlayTabFragment.getString(2131952305));
        shortPlayTabFragment.getBinding().floatLayout.tvEpisodeCount.setText(shortPlayTabFragment.getString(2131952145, Integer.valueOf(current.episodeCount)));
        // The player view at position i is bound to the current item, and the adapter is then told
        // which position is selected.
        shortPlayTabFragment.getRankViewModel().bindPlayer(shortPlayTabFragment.getAdapter().getPlayerView(i), current);
        shortPlayTabFragment.getAdapter().selectPosition(i);
        WatchRecordStore.loadRecord(shortPlayTabFragment.getAdapter().getItem(i).playId, rows -> {
            // postValue lets the callback set the favourite state from any thread; any stored row
            // counts as favourite.
            shortPlayTabFragment.getRankViewModel().favourite.postValue(!rows.isEmpty());
            return Unit.INSTANCE;
        });
    }
}
