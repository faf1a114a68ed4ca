/*
 * Runs favourite lookups in one shared IO scope and hands the results to the callers.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The favourites (t_collect) as the play page reads and writes them, off the main thread. */
object WatchRecordStore {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun recordDao(): DramaPlayDao = PlayDB.dbInstance.playDao

    @JvmStatic
    fun dao(): DramaPlayDao = recordDao()

    /** Hands the favourite rows of a play (empty when it is none) to the callback. */
    @JvmStatic
    fun loadRecord(playId: Long, callback: (List<PlayItemModel>) -> Unit) {
        // The callback runs on an IO thread, never the main thread, so it must not touch views
        // directly.
        scope.launch { callback(recordDao().findByPlayId(playId)) }
    }
}
