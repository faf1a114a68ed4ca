/*
 * Sends the saved install JSON to the analytics tracking URL as a POST with the device model in a
 * header. The response is handed to a RequestCallback built with the same JSON and kind 1.
 */
package fever

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts the install event again after the tracking server refused it (RequestCallback kind 1). */
class InstallLogTask(private val json: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = Request.Builder().addHeader("voltaire", Build.MODEL).url(Analytics.trackingUrl)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        // enqueue sends the request on OkHttp's threads and returns at once, so the coroutine
        // finishes before any response arrives.
        NetworkClient.client.newCall(request).enqueue(RequestCallback(json, 1))
    }
}
