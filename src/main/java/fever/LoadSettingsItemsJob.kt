/*
 * Builds the trending page's list and hands it to the fragment on the main thread. refresh sorts
 * the items by gender and takes up to five for the banner. It builds a popular row from ids read
 * from a region and gender setting, with a fallback id list, then adds a title and turns the
 * remaining items into cards.
 */
package fever

import android.text.TextUtils
import com.ixtedex.shorttv.series.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fever.AppSettings.INSTANCE as AppSettings

internal class LoadSettingsItemsJob(
    private val items: List<Episode>,
    private val settingsRepo: RecommendShortPlayFragment,
) {
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        val sortedItems = RecommendSettings.sortByGender(items) as List<Episode>
        val topItems = mutableListOf<Episode>()
        // The banner takes up to the first five sorted items, fewer if the list is shorter.
        for (i in 0 until 5) {
            if (i < sortedItems.size) {
                topItems.add(sortedItems[i])
            }
        }

        val bannerList = BannerItem(topItems)
        // Any region other than "TW", including an empty one, takes the second branch.
        val region = NetworkClient.getRegionCode()
        val genderId = AppSettings.getGenderTagId2()
        // Only "TW" gets its own settings. A gender id other than "", "1" or "2" goes straight to
        // groupD without reading any setting.
        val targetIdsList = when (region) {
            "TW" -> when (genderId) {
                "" -> loadTrendingTimestamps({ popular(RecommendSettings.popularTwSetting, 2) }, TabbedSettings.groupA)
                // The gender id is compared as text; 1L.toString() is "1".
                1L.toString() -> loadTrendingTimestamps({ popular(RecommendSettings.popularTwMaleSetting, 3) }, TabbedSettings.groupB)
                2L.toString() -> loadTrendingTimestamps({ popular(RecommendSettings.popularTwFemaleSetting, 4) }, TabbedSettings.groupC)
                else -> TabbedSettings.groupD
            }
            else -> when (genderId) {
                "" -> loadTrendingTimestamps({ popular(RecommendSettings.popularIdSetting, 5) }, TabbedSettings.groupD)
                // Outside "TW", gender "1" reads the male setting with groupE as its fallback. So
                // region "JP" with gender "1" gets groupE when that setting is blank or fails to
                // parse.
                1L.toString() -> loadTrendingTimestamps({ popular(RecommendSettings.popularIdMaleSetting, 6) }, TabbedSettings.groupE)
                2L.toString() -> loadTrendingTimestamps({ popular(RecommendSettings.popularIdFemaleSetting, 7) }, TabbedSettings.groupF)
                else -> TabbedSettings.groupD
            }
        }

        val categoryItems = mutableListOf<Episode>()
        // The result follows the order of targetIdsList. Ids with no matching item are dropped,
        // and a repeated id adds the same item twice.
        for (id in targetIdsList) {
            // If two items share a playId, the first one in sorted order always wins. The Int id
            // is widened to Long for the comparison.
            val matchingItem = sortedItems.firstOrNull { it.playId == id.toLong() }
            if (matchingItem != null) {
                categoryItems.add(matchingItem)
            }
        }

        // The category row for ClassifyAdapter mode 3 holds the matched plays. It is empty when no
        // id matches.
        val categoryBanner = ClassifyItem(3, R.drawable.wallpaper_4, R.string.popular_title, categoryItems)
        val headerItems = mutableListOf<ListItem>()
        val trendingTitle = SingleTitle(R.string.result_title)
        // Items past the first five fill the grid: 8 items give banner 0-4 and grid 5-7. With five
        // or fewer, the grid repeats the whole list, so 3 items appear in both.
        val remainingItems = if (sortedItems.size > 5) {
            sortedItems.subList(5, sortedItems.size)
        } else {
            sortedItems
        }

        // Each remaining item becomes a drama card with no keyword to highlight.
        val gridList = remainingItems.map { SearchResultItem(it) }

        // The list order is banner, category, title, then grid.
        headerItems.add(bannerList)
        headerItems.add(categoryBanner)
        headerItems.add(trendingTitle)
        headerItems.addAll(gridList)

        // Only the hand-off runs on the main thread; the sorting and setting reads above run in
        // the caller's context.
        withContext(Dispatchers.Main) {
            settingsRepo.showTrendingList(headerItems, sortedItems)
        }
    }

    /**
     * Reads one string setting through its delegated property; index selects the matching entry of
     * RecommendSettings.PROPERTIES.
     */
    private fun popular(setting: PreferenceStore.StringPref, index: Int): String =
        setting.getValue(RecommendSettings.INSTANCE, RecommendSettings.PROPERTIES[index])

    private fun loadTrendingTimestamps(read: () -> String, default: List<Int>): List<Int> {
        return try {
            // The read itself happens inside try, so a read that throws also falls back to the
            // default list.
            val json = read()
            // A blank setting, or any exception while reading or parsing it, yields the default
            // list.
            if (TextUtils.isEmpty(json)) default else JsonSerializer.fromJson(json)
        } catch (e: Exception) {
            default
        }
    }
}
