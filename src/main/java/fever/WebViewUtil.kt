/*
 * userAgent is read fresh on each access. saveUserAgent only stores into SettingsStore2, which
 * userAgent here never reads.
 */
package fever

import android.webkit.WebSettings

/** The WebView user agent, which the ad-revenue events send. */
object WebViewUtil {
    /** The system WebView's default user agent, else the HTTP agent; "" when neither is known. */
    val userAgent: String
        get() = try {
            WebSettings.getDefaultUserAgent(AppContextHolder.getContext())
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: ""
        }

    fun saveUserAgent(userAgent: String) {
        SettingsStore2.userAgent = userAgent
    }
}
