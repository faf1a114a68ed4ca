/*
 * Loads the history entries and then the episode list, each on the IO dispatcher, one after the
 * other. It joins them by playId, replaces the history fragment's adapter contents, and sets the
 * fragment's sheet state based on whether any entries remain.
 */
package fever

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockStatusLoader(val fragment: HistoryFragment) {
    suspend fun load() {
        val msg = withContext(Dispatchers.IO) {
            loadHistoryList()
        }
        val episodeList = withContext(Dispatchers.IO) {
            loadEpisodeList()
        }
        // Keep only entries whose episode is still listed, copying its title and description
        val list = mutableListOf<EpisodeItem>()
        for (msgItem in msg) {
            // This is a linear search for each entry, and the first episode with a matching playId
            // wins.
            val episode = episodeList.firstOrNull { candidate -> candidate.playId == msgItem.playId }
            if (episode != null) {
                msgItem.title = episode.title
                msgItem.desc = episode.description
                list.add(msgItem)
            }
        }
        // The adapter and sheet are touched after withContext returns to the caller's dispatcher,
        // so load needs to be called from the main thread.
        val adapter = fragment.adapterLazy.value
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            fragment.binding.sheet.setState(3)
        } else {
            fragment.binding.sheet.setState(4)
        }
    }
}
