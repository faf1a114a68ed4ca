/*
 * Lazily creates the shared notification helper and picks an episode, then builds big, normal and
 * small RemoteViews for it. It starts an asynchronous cover-image load whose listener receives
 * those same views, and it shows the notification right away without waiting for the image. After
 * showing it, it cancels the notification tied to the push id. For the "DRAMA TIPS" category only,
 * it also records a timestamp in PushConfig, posts a show event and launches a
 * MarkSyncingCoroutine for the episode.
 */
package fever

import android.app.Notification
import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixtedex.shorttv.series.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the recommendation push of the message's drama, else of the next drama not pushed yet.
 */
class NotificationUpdater(
    val notificationData: PushData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pushNotifier = PushNotifier
        // The helper is created only once, on first use, from the application context.
        if (PushNotifier.notificationHelper == null) {
            val context: Context = AppContextHolder.getContext()
            PushNotifier.notificationHelper = NotificationManagerHelper(context)
        }
        // The push's own episode wins; if both it and the fallback are null, no notification is
        // shown at all.
        val s: Episode? = notificationData.episode ?: pushNotifier.loadUnpushedItem()
        if (s != null) {
            val r = NotificationStyle.BIG
            val episode = s
            val k = PushNotifier.buildRemoteViews(R.layout.item_notification_big, episode, r)
            val remoteViews2 = PushNotifier.buildRemoteViews(R.layout.item_notification_normal, episode, NotificationStyle.NORMAL)
            val remoteViews3 = PushNotifier.buildRemoteViews(R.layout.item_notification_small, episode, NotificationStyle.SMALL)
            val context: Context = AppContextHolder.getContext()
            // submit runs the load in the background, so the notification below is built and shown
            // before the cover arrives; the listener holds the same RemoteViews so it can fill
            // them in later.
            Glide.with(context).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .load(episode.coverImageUrl)
                .transform(CenterCrop(), RoundedCorners(DisplayUtil.applyDimension(1, 15f, 0.5F)))
                .listener(NotificationImageTarget(k, remoteViews2, remoteViews3, notificationData))
                .submit()
            val notification: Notification = PushNotifier.buildPushNotification(pushNotifier, notificationData, k, remoteViews2, remoteViews3)
            val b = PushNotifier.notificationHelper
            // Because the id 10002 is fixed, each new push replaces the previous one instead of
            // stacking.
            b?.show(notification, 10002)
            PushNotifier.cancelPushNotification(notificationData.pushId)
            if (notificationData.category == "DRAMA TIPS") {
                val b2 = PushConfig
                val currentTimeMillis = System.currentTimeMillis()
                // Writes the current time to the third delegated PushConfig property; the same
                // write is repeated after the launch below.
                PushConfig.timestampDelegate.setValue(b2, PushConfig.delegatedProperties[2], currentTimeMillis)
                Analytics.postEvent("df_push_show", mapOf(Pair("push_content", "series_content"), Pair("push_scene", "ontime"), Pair("push_type", notificationData.pushType)))
                // The sync is launched in the caller's scope, so it runs concurrently and invoke
                // does not wait for it.
                scope.launch(block = MarkSyncingCoroutine(s))
                val b3 = PushConfig
                val currentTimeMillis2 = System.currentTimeMillis()
                PushConfig.timestampDelegate.setValue(b3, PushConfig.delegatedProperties[2], currentTimeMillis2)
            }
        }
    }
}
