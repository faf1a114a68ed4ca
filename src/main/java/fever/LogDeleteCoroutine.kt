package fever

import com.ixtedex.shorttv.series.s_log.db.LogDatabase

/**
 * Removes the logs with the given ids through the shared database instance.
 */
suspend fun deleteLogs(logIds: List<Long>) {
    LogDatabase.getInstance(LogDatabase.appContext).logDao().deleteLogs(logIds)
}
