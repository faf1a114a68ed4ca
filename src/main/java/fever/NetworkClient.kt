package fever

import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The app's HTTP client and its area check: the config server answers which area the device is in
 * ({"area":"TW"}), and the answer is kept as AppSettings.latestAreaCode for getRegion().
 */
object NetworkClient {
    @JvmField
    val instance = this

    @JvmField
    val client = OkHttpClient()

    /** The config server's area-check address; the setting app.server.area points it elsewhere. */
    val areaUrl: String
        get() = System.getProperty("app.server.area", "https://api.config.example/area")

    /** Asks the config server for the area; a failure is retried once (RequestCallback kind 0). */
    fun checkArea(reason: String) {
        val url = areaUrl.toHttpUrl().newBuilder()
            .addQueryParameter("reason", reason)
            .addQueryParameter("country", LocaleUtils.getCountryCode(AppContextHolder.context))
            .build()
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(RequestCallback(request, 0))
    }

    /** Stores the area of a 200 answer, and when it came; any other answer leaves both. */
    @JvmStatic
    fun handleResponse(owner: NetworkClient, response: Response) {
        response.use {
            val body = it.body?.string()
            if (it.code != 200 || body.isNullOrEmpty()) return
            val area = JsonParser.parseString(body).asJsonObject.get("area")?.asString ?: return
            AppSettings.latestAreaCode.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[19], area)
            AppSettings.lastGetServiceTimeMills.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[14], System.currentTimeMillis())
        }
    }

    /** The area last stored by the check, "" before any answer. */
    @JvmStatic
    fun getRegion(): String = AppSettings.INSTANCE.latestAreaCode2

    @JvmStatic
    fun getRegionCode(): String = getRegion()
}
