/*
 * Runs once at application start. It marks the user as age-qualified, then initialises the
 * short-play SDK with the app ids, security key and license path read from string resources, plus
 * the tracking id as the user id. Finally it starts AppAdManager with the same application
 * context.
 */
package fever

import com.bytedance.sdk.shortplay.api.PSSDK
import com.ixtedex.shorttv.series.R

/** Starts, from DramaApp.onCreate, the short-play SDK (content and player) and the ad platform. */
object StartupInitializer {
    @JvmStatic
    fun init() {
        val context = AppContextHolder.application
        // The app has no age gate of its own: its users may watch (the SDK shows no page otherwise).
        PSSDK.setAgeQualified(true)
        PSSDK.init(context, PSSDK.Config().apply {
            appId = context.getString(R.string.pssdk_app_id)
            vodAppId = context.getString(R.string.pssdk_vod_app_id)
            securityKey = context.getString(R.string.pssdk_security_key)
            licenseAssertPath = context.getString(R.string.pssdk_license_path)
            userId = SettingsStore2.getTrackingId()
        }, null)
        AppAdManager.init(context)
    }
}
