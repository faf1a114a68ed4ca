package fever

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSeries(
    analytics: HiResortReason, onResult: (SeriesItem) -> Unit
) {
    // Returns at once if nothing is pending; the polled item is added back at the end.
    val item = SettingsStore.pendingSeries.poll() ?: return
    val serialList = item.items
    val sortedFeed = ShortPlayRanker.instance.sortFeed(serialList, analytics)
    // The sorted list replaces the items before the loaded flag is set.
    item.items = sortedFeed
    item.loaded = true
    // The callback runs on Main, and the item is re-queued once the callback ends, even if it fails or is cancelled.
    try {
        withContext(Dispatchers.Main) { onResult(item) }
    } finally {
        SettingsStore.pendingSeries.add(item)
    }
}
