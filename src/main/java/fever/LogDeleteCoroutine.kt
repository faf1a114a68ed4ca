/*
 * Removes log rows from the log database by id; LogDeleteCoroutine is a suspend function object
 * that maps its entities to logIds for deleteLogs.
 */
package fever

import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import com.ixtedex.shorttv.series.s_log.db.LogEntity
import kotlinx.coroutines.CoroutineScope

suspend fun deleteLogs(logIds: List<Long>) {
    LogDatabase.getInstance(LogDatabase.appContext).logDao().deleteLogs(logIds)
}

/** Deletes the uploaded logs (RequestCallback, after the log server's 200). */
class LogDeleteCoroutine(private val logs: List<LogEntity>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteLogs(logs.map { it.logId })
}
