/*
 * A suspend function object that ignores its scope and, when invoked, writes resultJson as one new
 * row through the log database's DAO, stamped with the time of the insert.
 */
package fever

import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import com.ixtedex.shorttv.series.s_log.db.LogEntity
import kotlinx.coroutines.CoroutineScope

internal class InsertLogEntryJob(
    private val resultJson: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insert()

    suspend fun insert() {
        // The database is fetched from LogDatabase on each insert rather than being held by the
        // job.
        val dao: LogDao = LogDatabase.getInstance(LogDatabase.appContext).logDao()
        // Stamped with wall-clock milliseconds taken at insert time.
        dao.insert(
            LogEntity(
                0L,
                resultJson,
                System.currentTimeMillis(),
                true
            )
        )
    }
}
