/*
 * Suspending callback that waits 200 ms, then posts the search-history-shown analytics event only
 * if the activity's concat adapter holds its history adapter at that moment.
 */
package fever

import com.ixtedex.shorttv.series.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchHistoryReporter(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = report()

	suspend fun report() {
		delay(200L)
		val adapters = activity.concatAdapter.adapters
		if (adapters.contains(activity.historyAdapter)) {
			Analytics.postEvent("df_search_history_show", null)
		}
	}
}
