/*
 * Live checks against the application context, read on every call and never cached: whether this
 * app may draw over other apps and whether its notifications are enabled.
 */
package fever

import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** The two permissions the home page asks for. */
object PermissionState {
    @JvmStatic
    fun hasOverlayPermission(): Boolean = Settings.canDrawOverlays(AppContextHolder.getContext())

    @JvmStatic
    fun hasNotificationPermission(): Boolean = NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled()
}
