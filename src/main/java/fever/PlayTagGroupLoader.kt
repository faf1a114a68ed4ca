/*
 * Builds a genre screen's list: one ClassifyItem for each GenreCategory matching contentGenre that
 * has tagged episodes, then a history title, then the channel-matching episodes as search results,
 * unplayed first, and posts the list on the main thread.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GenreFragment.loadTagGroups(playItems: List<Episode>) {
    val tagItems = ArrayList<ListItem>()
    val sections = GenreCategory.entries.filter { contentGenre == it.genre }
    // A contentGenre of 1 gives type 1, and any other value gives 2.
    val genreType = if (contentGenre == 1L) 1 else 2
    sections.forEach { section ->
        // The tags are seeded per area (TW, ID), under the category's name.
        val tags = TagRepositoryProvider.get().getByAreaCode(if (NetworkClient.getRegion() == "TW") "TW" else "ID").filter { it.typeName == section.name }
        // An item belongs to a section when some tag's playId equals the item's playId.
        val category = playItems.filter { item -> tags.firstOrNull { it.playId == item.playId } != null }
        if (category.isNotEmpty()) {
            tagItems += ClassifyItem(genreType, section.headerDrawable, section.headerString, category)
        }
    }
    tagItems += SingleTitle(R.string.history_hub_title)
    val ordered = ShortPlayRanker.moveReadyToFront(
        playItems.filter { it.findMaleFlag() == isMaleChannel() }
    )
    val history = PlayDB.dbInstance.recordDao().getAll()
    val (played, notPlayed) = ordered
        .partition { item -> history.firstOrNull { it.playId == item.playId } != null }
    // Played episodes are flagged isNew and placed after the unplayed ones, and partition keeps
    // the order that moveReadyToFront produced within each part.
    val recommendedItems = notPlayed + played.map { it.isNew = true; it }
    tagItems.addAll(recommendedItems.map { SearchResultItem(it) })
    withContext(Dispatchers.Main) { post(tagItems, null) }
}
