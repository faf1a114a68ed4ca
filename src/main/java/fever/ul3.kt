package fever

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fever.AppSettings.INSTANCE as AppSettings

internal class LoadSettingsItemsJob(
    private val items: List<Episode>,
    private val settingsRepo: RecommendShortPlayFragment,
) {
    suspend fun refresh() {
        val sortedItems = RecommendSettings.sortByGender(items)
        val topItems = mutableListOf<Episode>()
        // The banner takes up to the first five sorted items, fewer if the list is shorter.
        for (i in 0 until 5) {
            if (i < sortedItems.size) {
                topItems.add(sortedItems[i])
            }
        }

        val bannerList = BannerItem(topItems)
        val region = NetworkClient.getRegionCode()
        val genderId = AppSettings.getGenderTagId2()
        // Only "TW" gets its own settings. A gender id other than "", "1" or "2" goes straight to
        // groupD without reading any setting.
        val targetIdsList = when (region) {
            "TW" -> when (genderId) {
                "" -> loadTrendingTimestamps({ RecommendSettings.popularTwSetting }, TabbedSettings.groupA)
                1L.toString() -> loadTrendingTimestamps({ RecommendSettings.popularTwMaleSetting }, TabbedSettings.groupB)
                2L.toString() -> loadTrendingTimestamps({ RecommendSettings.popularTwFemaleSetting }, TabbedSettings.groupC)
                else -> TabbedSettings.groupD
            }
            else -> when (genderId) {
                "" -> loadTrendingTimestamps({ RecommendSettings.popularIdSetting }, TabbedSettings.groupD)
                1L.toString() -> loadTrendingTimestamps({ RecommendSettings.popularIdMaleSetting }, TabbedSettings.groupE)
                2L.toString() -> loadTrendingTimestamps({ RecommendSettings.popularIdFemaleSetting }, TabbedSettings.groupF)
                else -> TabbedSettings.groupD
            }
        }

        val categoryItems = mutableListOf<Episode>()
        // The result follows the order of targetIdsList. Ids with no matching item are dropped,
        // and a repeated id adds the same item twice.
        for (id in targetIdsList) {
            val matchingItem = sortedItems.firstOrNull { it.id == id }
            if (matchingItem != null) {
                categoryItems.add(matchingItem)
            }
        }

        val categoryBanner = CategorySectionItem(3, R.string.popular_title, R.drawable.wallpaper_4, categoryItems)
        val headerItems = mutableListOf<Any>()
        val trendingTitle = SingleTitle(R.string.result_title)
        // Items past the first five fill the grid: 8 items give banner 0-4 and grid 5-7. With five
        // or fewer, the grid repeats the whole list, so 3 items appear in both.
        val remainingItems = if (sortedItems.size > 5) {
            sortedItems.subList(5, sortedItems.size)
        } else {
            sortedItems
        }

        val gridList = remainingItems.map { SearchResultItem(it) }

        // The list order is banner, category, title, then grid.
        headerItems.add(bannerList)
        headerItems.add(categoryBanner)
        headerItems.add(trendingTitle)
        headerItems.addAll(gridList)

        withContext(Dispatchers.Main) {
            ShowTrendingList(settingsRepo, headerItems, sortedItems).run()
        }
    }

    private fun loadTrendingTimestamps(read: () -> String, default: List<Int>): List<Int> {
        return try {
            val json = read()
            // A blank setting, or any exception while reading or parsing it, yields the default
            // list.
            if (TextUtils.isEmpty(json)) default else JsonSerializer.fromJson(json)
        } catch (e: Exception) {
            default
        }
    }
}
