/*
 * Uploads stored logs from the last three days, at most 100 of them. Their JSON strings are joined
 * into one JSON array, posted with the device model header, and the response goes to
 * RequestCallback.
 */
package fever

import android.os.Build
import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object LogUploader {
    suspend fun upload() {
        // Reads the database context; the value itself is not used here.
        LogDatabase.appContext
        val logs =
            LogDatabase.getInstance(LogDatabase.appContext).logDao().queryAllSituation(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))
        // Nothing is sent when no entries match.
        if (logs.isEmpty())
            return
        val maxCount = 100
        // With 250 entries, only the first 100 in query order are sent.
        val faultTolerantLogs = if (logs.size > maxCount) {
            logs.take(maxCount).toMutableList()
        } else {
            logs
        }
        val sb = StringBuilder()
        sb.append("[")
        faultTolerantLogs.forEachIndexed { index, logEntity ->
            sb.append(logEntity.logJson)
            val count = index + 1
            // A comma goes only between entries, so three entries give [a,b,c].
            if (count < faultTolerantLogs.size) {
                sb.append(",")
            }

        }
        sb.append("]")
        val request = Request.Builder().addHeader("voltaire", Build.MODEL).url(Analytics.logUploadUrl)
            .post(
                sb.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .build()
        // enqueue returns at once, and the uploaded entries and 2 go to the callback.
        NetworkClient.client.newCall(request).enqueue(RequestCallback(faultTolerantLogs, 2))
    }
}
