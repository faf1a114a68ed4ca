/*
 * Builds one log row from an event: device info, the event name and the caller's parameters are
 * merged into a map, serialized to JSON, and inserted into the log database with the current time.
 */
package fever

import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import com.ixtedex.shorttv.series.s_log.db.LogEntity

class CustomEventLogTask(private val eventName: String, private val eventParams: Map<String, Any?>?) {

    suspend fun run() {
        val params = mutableMapOf<String, Any?>()
        Analytics.addDeviceInfo(params)

        params["lying"] = eventName
        // A null map adds nothing; otherwise every key is stored with the same fixed suffix
        // appended.
        eventParams?.forEach { (key, value) ->
            params[key + "<bath"] = value
        }

        val context = LogDatabase.appContext
        LogDatabase.getInstance(context).logDao().insert(LogEntity(
            0L,
            JsonSerializer.instance.toJson(params),
            System.currentTimeMillis(),
        ))
    }
}
