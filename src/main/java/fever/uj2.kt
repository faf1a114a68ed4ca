package fever

import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import com.ixtedex.shorttv.series.s_log.db.LogEntity

internal class InsertLogEntryJob(
    private val resultJson: String,
) {
    suspend fun insert() {
        val dao: LogDao = AppComponents.getLogDatabase().logDao()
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
