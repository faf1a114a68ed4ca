/*
 * Keeps the process-wide Application and offers small helpers for the app version, the ANDROID_ID,
 * a public IP lookup and start-up setup. initialize should run before the other members are relied
 * on, because it replaces the stored Application and caches user-agent strings. It then reports an
 * id to the callback in one of two ways. If SettingsStore2 already holds one, the callback runs at
 * once on the caller's thread with true. Otherwise it waits for SettingsApi.awaitInit on an IO
 * coroutine and falls back to a random id flagged false.
 */
package fever

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.webkit.WebView
import com.ixtedex.shorttv.series.DramaApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object ApplicationHolder {

    /**
     * Read from DramaApp.instance when the object is first loaded; initialize overwrites it with
     * the context's application.
     */
    var application: Application = DramaApp.instance.applicationContext as Application

    fun getAppVersion() : String {
        val packageManager = application.applicationContext.packageManager
        // On NameNotFoundException the version falls back to the fixed string "1.0.0".
        return try {
            val packageInfo = packageManager.getPackageInfo(
                application.applicationContext.packageName, 0
            )
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0.0"
        }
    }
    fun getDeviceId(): String {
        return Settings.Secure.getString(application.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    var userAgent="";

    /**
     * The HTTP call is blocking and a new client is built on each call, so run this off the main
     * thread; any exception yields an empty string.
     */
    fun  fetchPublicIp():String{
        val client = OkHttpClient()
        val request = Request.Builder().url("https://ifconfig.me/ip").build()

        return try {
            val response = client.newCall(request).execute()
            val ip = response.body!!.string()
            ip
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    fun initialize(context: Context, callback: (String, Boolean) -> Unit) {

        application = context.applicationContext as Application
        // The if guards only the launch on the next line; the stored-user-agent and id steps below
        // always run.
        if(userAgent.isEmpty())
        CoroutineScope(Dispatchers.IO).launch {
            userAgent = WebViewUtil.userAgent.takeIf { it.isNotEmpty() }
                ?: WebViewUtil.userAgent
            WebViewUtil.saveUserAgent(userAgent)
        }
        val savedUserAgent = SettingsStore2.userAgent
        if (savedUserAgent.isEmpty()) {
            try {
                // Creating a WebView can throw, and the exception is caught, so
                // SettingsStore2.userAgent may stay empty after this.
                val ua = WebView(context).settings.userAgentString
                SettingsStore2.userAgent = ua
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }

        // Fast path: the callback runs synchronously and the IO lookup below is skipped.
        if (SettingsStore2.isInitialized && SettingsStore2.cachedId.isNotEmpty()) {
            callback(SettingsStore2.cachedId, true)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // The callback below runs on an IO dispatcher thread, so callers that touch views must
            // switch threads themselves.
            val id = SettingsApi.awaitInit()
            if (id != null) {
                callback(id, true)
            } else {
                callback(SettingsStore2.generateRandomId(), false)
            }
        }
    }

}
