package fever

import com.ixtedex.shorttv.series.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fever.AppSettings.INSTANCE as AppSettings

suspend fun ClassifyPage.loadTagGroups(playItems: List<PlayItem>) {
    val tagItems = ArrayList<ITagItem>()
    val sections = GenreCategory.entries.filter { contentGenre == it.genre }
    val genreType = if (contentGenre == 1L) 1 else 2
    sections.forEach { section ->
        val tags = TagIdRepository.getTags(section.name, AppSettings.selectedLang2)
        // An item belongs to a section when some tag's playId equals the item's timestamp.
        val category = playItems.filter { item -> tags.firstOrNull { it.playId == item.timestamp } != null }
        if (category.isNotEmpty()) {
            tagItems += ClassifyItem(genreType, section.headerDrawable, section.headerString, category)
        }
    }
    tagItems += SingleTitle(R.string.history_hub_title)
    val ordered = TagIdRepository.moveReadyToFront(
        playItems.filter { it.findMaleFlag() == isMaleChannel() }
    )
    val history = PlayHistoryRepository.getAll()
    val (played, notPlayed) = ordered
        .partition { item -> history.firstOrNull { it.playId == item.timestamp } != null }
    // Unplayed items come first; played items go last and are flagged played in place.
    val recommendedItems = notPlayed + played.map { it.played = true; it }
    tagItems.addAll(recommendedItems.map { SearchResultItem(it) })
    // Posting is switched to the main thread.
    withContext(Dispatchers.Main) { post(tagItems, null) }
}
