/*
 * Static wrappers for two NotificationManager queries: whether the app's notifications are
 * enabled, and their importance level. @DoNotInline keeps each call inside its own method when the
 * code is shrunk.
 */
package fever;

import android.app.NotificationManager;

import androidx.annotation.DoNotInline;

public abstract class NotificationManagerApi {
    @DoNotInline
    public static boolean isNotificationEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    @DoNotInline
    public static int getNotificationImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
