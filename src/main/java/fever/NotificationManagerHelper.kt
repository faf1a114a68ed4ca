/*
 * Holds the system NotificationManager and posts notifications through it.
 */
package fever

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/** Posts the app's notifications through the platform NotificationManager. */
class NotificationManagerHelper(context: Context) {
    @JvmField
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The same object as manager, under a second name.
     */
    @JvmField
    val notificationManager: NotificationManager = manager

    fun show(notification: Notification, id: Int) = manager.notify(id, notification)

    /**
     * The same as show: both take the notification first and the id second, the reverse of
     * NotificationManager.notify, and posting again with an id replaces that notification.
     */
    fun notify(notification: Notification, id: Int) = show(notification, id)
}
