/*
 * SettingsStore.pulling is cleared first, even when the series list is null and nothing is
 * reported. Otherwise the list is cast to ShortPlay and handed to FillShortPlayCacheCoroutine with
 * the ads flag, feed item and listener.
 */
package fever

import com.bytedance.sdk.shortplay.api.ShortPlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports pull timing and feed size, then processes the pulled series off the main thread.
 */
suspend fun pullSeriesReport(
    series: List<*>?,
    pullStartTime: Long,
    showAds: Boolean,
    feedItem: SeriesItem,
    pullListener: FeedRequest
) {
    SettingsStore.pulling = false
    if (series == null) {
        return
    }
    // Whole seconds, truncated, so a pull of 2,900 ms logs 2.
    val seconds: Long = ((System.currentTimeMillis() - pullStartTime) / 1000)
    Analytics.logEvent("df_pull_series_time", mapOf("pull_time" to seconds))
    val size = series.size
    Analytics.logEvent("df_feed_number", mapOf("f_number" to size))
    withContext(Dispatchers.Default) {
        @Suppress("UNCHECKED_CAST")
        FillShortPlayCacheCoroutine(showAds, feedItem, series as List<ShortPlay>, pullListener).run()
    }
}
