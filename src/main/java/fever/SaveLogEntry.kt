/*
 * Serializes a map to JSON with Gson and inserts it as a log row stamped with the current
 * millisecond time.
 */
package fever

import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import com.ixtedex.shorttv.series.s_log.db.LogEntity

suspend fun saveLogEntry(map: Map<String, Any?>) {
    LogDatabase.getInstance(LogDatabase.appContext).logDao().insert(
        LogEntity(0L, JsonSerializer.gson.toJson(map), System.currentTimeMillis())
    )
}
