/*
 * Fetches items and then episodes on the IO dispatcher, copies title and description from the
 * first episode with the same playId onto each item, and replaces the adapter's list with the
 * matched items; the sheet state then depends on whether any matched.
 */
package fever

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshListContinuation(private val host: CollectionFragment) {
    suspend fun run() {
        val newItems = withContext(Dispatchers.IO) {
            host.fetchItems()
        }
        val apiResult = withContext(Dispatchers.IO) {
            host.fetchEpisodes()
        }
        val items = ArrayList<PlayItemModel>()
        // Items without a matching entry in the result are left out.
        for (newItem in newItems) {
            // With duplicate playIds only the first episode is used.
            val foundItemList = apiResult.firstOrNull { it.playId == newItem.playId }
            if (foundItemList != null) {
                foundItemList.let { firstItem ->
                    newItem.title = firstItem.title
                    newItem.description = firstItem.description

                    items.add(newItem)
                }
            }
        }
        val adapter = host.adapter.value
        // Clearing first replaces the old list instead of appending.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        if (items.isEmpty()) {
            host.binding.sheet.setState(3)
        } else {
            host.binding.sheet.setState(4)
        }
    }
}
