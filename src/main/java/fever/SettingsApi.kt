/*
 * Fetches the advertising id off the main thread and records it, together with the tracking-limit
 * flag, in SettingsStore2.
 */
package fever

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device's advertising id, which the install report and events send as the tracking id. */
object SettingsApi {
    /**
     * Asks Google Play services for the advertising id and keeps it in SettingsStore2; null when
     * the services are missing or the user limited ad tracking.
     */
    suspend fun awaitInit(): String? = withContext(Dispatchers.IO) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext())
            // The flag is stored before the id check, so it is kept even when no id is returned.
            SettingsStore2.adTrackingLimited = info.isLimitAdTrackingEnabled
            // When tracking is limited the id is dropped, nothing is cached, and the call yields
            // null.
            info.id?.takeUnless { info.isLimitAdTrackingEnabled }?.also {
                SettingsStore2.cachedId = it
                SettingsStore2.isInitialized = true
            }
        } catch (e: Exception) {
            // Any exception from the lookup yields null, and nothing is cached.
            null
        }
    }
}
