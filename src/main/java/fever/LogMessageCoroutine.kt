/*
 * Logging helpers. logMessage suspends while loge runs on the IO dispatcher.
 */
package fever

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.logMessage(msg: String) {
    withContext(Dispatchers.IO) {
        loge(msg)
    }
}

/** Writes msg to the error log. */
fun loge(msg: String) {
    Log.e("fever", msg)
}
