package fever

import com.ixtedex.shorttv.series.PlayDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList

/**
 * Coroutine that loads the stored history records and keeps the items they refer to.
 */
class HistoryFilterCoroutine(
    private val repository: FromNewTypeFragment,
    private val items: List<Episode>
) {
    /** Executes the filtering and posts the result to the main thread. */
    suspend fun run() {
        // The new plays (t_new_play).
        val records = PlayDB.dbInstance.tagDao.getAll()
        // Keep the record order; each record maps to the first item with the same id
        val filtered = ArrayList<Episode>()
        for (entry in records) {
            val record = entry
            // Records with no matching item are dropped; the scan repeats over all items for each
            // record.
            val match = items.firstOrNull { it.playId == record.playId }
            if (match != null) {
                filtered.add(match)
            }
        }
        // The result is handed on on the main thread, even when it is empty.
        withContext(Dispatchers.Main) { HistoryResultCoroutine(repository, filtered).run() }
    }
}
