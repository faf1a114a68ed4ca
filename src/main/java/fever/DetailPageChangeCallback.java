/*
 * Reacts to a page selection in the episode pager of PlayDetailActivity by updating that
 * activity's shared state. It turns the zero-based position into a one-based episode index and may
 * show an interstitial after a configured number of swipes. It then resets the paused and loaded
 * flags and stores the latest play id and index in settings. Finally it reloads the watch record
 * and maybe saves it, marks the page selected in the adapter, and preloads three ad scenes.
 */
package fever;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

public final class DetailPageChangeCallback extends ViewPager2.OnPageChangeCallback {
	public final PlayDetailActivity activity;

	public DetailPageChangeCallback(PlayDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position) {
		super.onPageSelected(position);
		PlayDetailActivity activity = this.activity;
		// Pager positions start at 0 while currentIndex starts at 1, so position 4 selects episode
		// 5.
		activity.currentIndex = position + 1;
		// A selection made while paused or right after a load is not counted as a swipe. Both
		// flags are cleared below, so only that one selection is skipped.
		if (!activity.isPaused && !activity.isLoaded) {
			AdSceneManager.INSTANCE.getClass();
			long value = ((Number) AdSceneManager.switchAdInterval.getValue(AdSceneManager.INSTANCE, AdSceneManager.$$delegatedProperties[9])).longValue();
			// An interval of -1 turns the swipe ad off and leaves lastSlidePosition unchanged.
			if (value != -1L) {
				activity.lastSlidePosition++;
				long value2 =
						((Number) AdSceneManager.switchAdInterval.getValue(AdSceneManager.INSTANCE, AdSceneManager.$$delegatedProperties[9])).longValue();
				// show an interstitial after the configured number of page switches (at least one)
				if (activity.lastSlidePosition >= (value2 >= 1
						? value2
						: 1)) {
					AppAdManager.showAd(activity,
							AdScene.SCENE_INT_DETAIL_PLAY_SWITCH, "",
							AppAdManager.buildSeriesParams(activity.currentIndex, activity.seriesId), 16);
					// Resetting to 0 restarts the count, so with an interval of 3 the ad shows on
					// every third counted swipe.
					activity.lastSlidePosition = 0;
				}
			}
		}
		activity.isPaused = false;
		activity.isLoaded = false;
		activity.toolbarMode = 0;
		Episode episode = activity.currentSeries;
		NullChecks.checkNotNull(episode);
		int currentIndex = activity.currentIndex;
		activity.getViewModel().onEpisodeSelected(currentIndex, episode);
		AppSettings.latestDetailShortPlayId.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[20], episode.playId);
		AppSettings.latestDetailShortPlayIndex.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[21], currentIndex);
		activity.showToolbarTemporarily("action_page_switch");
		WatchRecordStore.loadRecord(activity.seriesId, new WatchRecordCallback(activity, 0));
		int currentIndex2 = activity.currentIndex;
		Object value3 = activity.getViewModel().seriesInfo.getValue();
		NullChecks.checkNotNull(value3);
		// The watch record is saved only while the index is below the lock number, so selecting the
		// locked page skips it.
		if (currentIndex2 < ((SeriesInfo) value3).curLockNum) {
			Episode episode1 = activity.currentSeries;
			NullChecks.checkNotNull(episode1);
			int currentIndex3 = activity.currentIndex;
			SaveWatchRecordCoroutine saveRecord = new SaveWatchRecordCoroutine(episode1, currentIndex3, true);
			CoroutineLauncher.launch(WatchRecordStore.scope, null, 0, saveRecord, 3);
		}
		// The adapter and the posted task run only after all state above is set. The task gets the
		// raw zero-based position and runs on a later pass of the layout root's message loop.
		activity.getPagerAdapter().setSelectedIndex(activity.currentIndex);
		((PlayDetailBinding) activity.getBinding()).detailLayout.root.post(new PagePostTask(activity, position, 4));
		StringBuilder builder = new StringBuilder();
		builder.append("Selected ");
		builder.append(position);
		builder.append("    ");
		builder.append(activity.currentIndex);
		builder.append(" episode");
		NullChecks.checkNotNullParameter(builder.toString(), "logString");
		// Three ad scenes are preloaded on every selection, including the switch scene shown
		// above.
		AppAdManager.preloadAd$default(activity, AdScene.SCENE_INT_HOME_RETURN, null, 12);
		AppAdManager.preloadAd$default(activity, AdScene.SCENE_INT_DETAIL_PLAY_SWITCH, null, 12);
		AppAdManager.preloadAd$default(activity, AdScene.SCENE_REWARD, null, 12);
	}
}
