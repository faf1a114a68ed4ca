package fever

import com.ixtedex.shorttv.series.s_log.db.LogEntity

/**
 * Stores the map as one JSON string stamped with the current time in milliseconds.
 */
suspend fun saveLogEntry(map: Map<String, String>) {
    DatabaseAccess.getInstance().logDao().insert(
        LogEntity(0L, JsonUtils.gson.toJson(map), System.currentTimeMillis())
    )
}
