/*
 * Loads the feed tab's plays and publishes them to feedData for tab 1. loadFeed shows the cached
 * plays unless it is forced or the cache is empty; otherwise it starts a pull at page 1.
 * pullSeriesReport processes each successful page into a SeriesItem, only the plays that page
 * added are published, and the next page is requested while more remain. The pulling flag is
 * raised at each request and cleared here on failure.
 */
package fever

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The feed tab's list: the short-play SDK's feed, page by page, ranked and cached (t_short_play) by
 * FillShortPlayCacheCoroutine. The first page replaces the tab's list; the pages after it are pulled
 * in turn and appended.
 */
object ShortPlayRepository {
    /** The feed's tab; the tab ignores data of tab 0. */
    const val FEED_TAB_ID = 1L

    val feedData = MutableLiveData<TabShortPlayData>()

    /** Every play pulled so far, in the order the SDK listed them. */
    val recommendData: LiveData<ArrayList<Episode>>
        get() = SettingsStore.allLoadedOriginalData

    /**
     * Shows the feed: unless forced, the cached plays (as last ranked) when there are any; else
     * the SDK's first page.
     */
    fun loadFeed(force: Boolean) {
        SettingsStore.launch {
            if (!force) {
                // The database read runs on the background dispatcher; the coroutine resumes on
                // SettingsStore's main scope, where setting feedData.value is allowed.
                val cached = withContext(CoroutineDispatchers.background) { SettingsStore.cacheData.plays() }
                if (cached.isNotEmpty()) {
                    feedData.value = TabShortPlayData(FEED_TAB_ID, cached, true)
                    return@launch
                }
            }
            // The source records why page 1 was pulled: "refresh" when forced, "cache_empty" when
            // nothing was cached.
            pull(FeedRequest(1, if (force) "refresh" else "cache_empty"))
        }
    }

    /** Whether the SDK serves dramas here. */
    fun checkPlayStatus(callback: (Boolean) -> Unit) {
        PSSDK.checkPlayStatus { callback(it == PSSDK.ServiceAvailableResult.SUPPORT) }
    }

    private fun pull(request: FeedRequest) {
        SettingsStore.pulling = true
        val start = System.currentTimeMillis()
        PSSDK.requestFeedList(request.page, AppSettings.dataLoadPageCount.getValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[22]), object : PSSDK.FeedListResultListener {
            override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                SettingsStore.pulling = false
                // A failure publishes an empty list with the error, and it is marked as the first
                // page only when page 1 failed.
                feedData.postValue(TabShortPlayData(FEED_TAB_ID, emptyList(), request.page == 1, errorInfo))
            }

            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
                SettingsStore.launch {
                    val first = request.page == 1
                    // Page 1 starts a fresh SeriesItem; later pages extend the pending item, or a
                    // new one when none is pending.
                    val item = if (first) SeriesItem() else SettingsStore.pendingSeries.peek() ?: SeriesItem()
                    // Marks where this page's plays start; with 20 plays before and 20 added,
                    // subList(20, 40) is this page.
                    val before = item.cachedPlays.size
                    pullSeriesReport(result.dataList, start, first, item, request)
                    val added = item.cachedPlays.subList(before, item.cachedPlays.size)
                    // Copied because subList is a view of the item's list, which later pages would
                    // change.
                    feedData.value = TabShortPlayData(FEED_TAB_ID, ArrayList(added), first)
                    // Stops when the SDK reports no more or returns an empty page, so an empty
                    // page cannot start an endless chain of requests.
                    if (result.hasMore && result.dataList.isNotEmpty()) {
                        pull(FeedRequest(request.page + 1, request.source))
                    }
                }
            }
        })
    }
}
