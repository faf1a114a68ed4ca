package fever

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList

/**
 * Coroutine that loads the stored history records and keeps the items they refer to.
 */
class HistoryFilterCoroutine(
    private val repository: RecordInserter,
    private val items: List<Episode>
) {
    /** Executes the filtering and posts the result to the main thread. */
    suspend fun run() {
        val records = RecordQueries.fetch(DatabaseHolder.recordSource.value as RecordSource) as List<*>
        // Keep the record order; each record maps to the first item with the same id
        val filtered = ArrayList<Episode>()
        for (entry in records) {
            // Each entry is cast, so a list holding anything other than HistoryRecord throws here.
            val record = entry as HistoryRecord
            // Records with no matching item are dropped; the scan repeats over all items for each
            // record.
            val match = items.firstOrNull { it.id == record.itemId }
            if (match != null) {
                filtered.add(match)
            }
        }
        // The result is handed on on the main thread, even when it is empty.
        withContext(Dispatchers.Main) { HistoryResultCoroutine(repository, filtered).run() }
    }
}
