/*
 * Runs the area check against the config server and stores its answer in AppSettings. checkArea
 * builds the request URL from areaUrl with reason and country parameters and sends it
 * asynchronously on the shared OkHttp client. handleResponse parses a JSON answer, writes only the
 * listed server settings, converting each by its delegate's default type, then writes the area and
 * the time of the answer. getRegion and getRegionCode read the stored area back, so the shared
 * state is AppSettings alone.
 */
package fever

import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The app's HTTP client and its area check: the config server answers which area the device is in
 * ({"area":"TW"}), and the answer is kept as AppSettings.latestAreaCode for getRegion(); the same
 * answer carries the settings that only the server sets.
 */
object NetworkClient {
    /**
     * The object itself, exposed as a static field so Java callers can reach it.
     */
    @JvmField
    val instance = this

    /**
     * One client serves every call, so connections and threads are pooled across checks.
     */
    @JvmField
    val client = OkHttpClient()

    /** The config server's area-check address; the setting app.server.area points it elsewhere. */
    val areaUrl: String
        get() = System.getProperty("app.server.area", "https://api.config.example/area")

    /** Asks the config server for the area; a failure is retried once (RequestCallback kind 0). */
    fun checkArea(reason: String) {
        // areaUrl is read again on each call; a malformed address makes toHttpUrl throw
        // IllegalArgumentException, and the query values are URL-encoded by the builder.
        val url = areaUrl.toHttpUrl().newBuilder()
            .addQueryParameter("reason", reason)
            .addQueryParameter("country", LocaleUtils.getCountryCode(AppContextHolder.context))
            .build()
        val request = Request.Builder().url(url).build()
        // enqueue returns at once, and the answer arrives later on the callback.
        client.newCall(request).enqueue(RequestCallback(request, 0))
    }

    /** The settings of AppSettings that only the config server's answer sets, by property name. */
    private val serverSettings = setOf(
        "lockEpisodeStartNum", "perUnlockedNum", "splashLoadingTimeSeconds", "permDialogShowIntervalCount",
        "serverDataFetchIntervalMinutes", "interfaceOn", "dataLoadPageCount", "searchAdEnable", "fillEnListInJaKoPt",
        "rateLogicOn", "rateFinishDeep", "ratePopupInterval", "rateGiftShow", "rateGiftEpisode"
    )

    /**
     * Stores the area of a 200 answer, each server setting that it carries (one it leaves out keeps
     * its value), and when it came; any other answer leaves them all.
     */
    @JvmStatic
    fun handleResponse(owner: NetworkClient, response: Response) {
        // use closes the response on every path, the early returns included.
        response.use {
            val body = it.body?.string()
            // A non-200 code or an empty body returns before anything is stored.
            if (it.code != 200 || body.isNullOrEmpty()) return
            // Malformed JSON, or JSON that is not an object, throws out of handleResponse with
            // nothing stored.
            val answer = JsonParser.parseString(body).asJsonObject
            // An answer without area stores nothing, not even the settings it carries.
            val area = answer.get("area")?.asString ?: return
            for (property in AppSettings.PROPERTIES) {
                // A property is written only when it is both in serverSettings and in the answer:
                // for {"area":…, "interfaceOn":false, "x":1}, only interfaceOn changes, even if x
                // names a property.
                val value = answer.get(property.name)?.takeIf { property.name in serverSettings } ?: continue
                @Suppress("UNCHECKED_CAST")
                val setting = AppSettings::class.java.getField(property.name).get(null) as PreferenceDelegate<Any>
                // The type comes from the default value: an Int default takes value.asInt, so an
                // answer of 5 stores 5; a Long default takes asLong, and any other default takes
                // asBoolean.
                setting.setValue(AppSettings.INSTANCE, property, when (setting.defaultValue) {
                    is Int -> value.asInt
                    is Long -> value.asLong
                    else -> value.asBoolean
                })
            }
            // The area and the time are written after the settings, so a throw partway through the
            // loop leaves both unchanged.
            AppSettings.latestAreaCode.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[19], area)
            AppSettings.lastGetServiceTimeMills.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[14], System.currentTimeMillis())
        }
    }

    /** The area last stored by the check, "" before any answer. */
    @JvmStatic
    fun getRegion(): String = AppSettings.INSTANCE.latestAreaCode2

    /**
     * The same stored area as getRegion, under a second name.
     */
    @JvmStatic
    fun getRegionCode(): String = getRegion()
}
