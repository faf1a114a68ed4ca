package fever

import android.app.Notification
import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixtedex.shorttv.series.R

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

/**
 * Coroutine body as a state machine. Label 0 is the first run; label 1 is resumption after
 * loadUnpushedItem suspended.
 */
class NotificationUpdater(
    val notificationData: PushMessage,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val t = NotificationUpdater(notificationData, completion)
        t.scope = value
        return t
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as NotificationUpdater).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val pushNotifier = PushNotifier
        val scope: CoroutineScope
        var s: Episode?
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means the body was resumed without being started by
                // invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = this.scope as CoroutineScope
            ResultKt.throwOnFailure(o)
            s = o as Episode?
        } else {
            ResultKt.throwOnFailure(o)
            scope = this.scope as CoroutineScope
            // The helper is created lazily, once, on the first push that reaches here.
            if (PushNotifier.notificationHelper == null) {
                val context: Context = AppContext.getContext()
                PushNotifier.notificationHelper = NotificationManagerHelper(context)
            }
            s = notificationData.episode
            if (s == null) {
                // Scope and label are saved before suspending, so the label-1 branch can restore
                // the scope on resume.
                this.scope = scope
                label = 1
                val o1 = pushNotifier.loadUnpushedItem(this)
                if (o1 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                s = o1 as Episode?
            }
        }
        // If neither the message nor the loader yields an episode, nothing is shown.
        if (s != null) {
            val r = NotificationStyle.BIG
            val episode = s
            val k = PushNotifier.buildRemoteViews(R.layout.item_notification_big, episode, r)
            val remoteViews2 = PushNotifier.buildRemoteViews(R.layout.item_notification_normal, episode, NotificationStyle.NORMAL)
            val remoteViews3 = PushNotifier.buildRemoteViews(R.layout.item_notification_small, episode, NotificationStyle.SMALL)
            val context: Context = AppContext.getContext()
            // The cover loads asynchronously. Its listener receives the same three view sets,
            // while the notification below is shown straight away without waiting for the image.
            Glide.with(context).asBitmap().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .load(episode.coverUrl)
                .transform(CornerTransform(DisplayUtil.applyDimension(1, 15f, 0.5F)))
                .listener(NotificationImageTarget(k, remoteViews2, remoteViews3, notificationData))
                .submit()
            val notification: Notification = PushNotifier.buildPushNotification(pushNotifier, notificationData, k, remoteViews2, remoteViews3)
            val b = PushNotifier.notificationHelper
            // The fixed id 10002 means each new push replaces the previously shown one.
            b?.show(notification, 10002)
            PushNotifier.cancelPushNotification(notificationData.pushId)
            // Only "DRAMA TIPS" pushes record the timestamp, post the analytics event and start
            // the sync coroutine.
            if (notificationData.category == "DRAMA TIPS") {
                val b2 = PushConfig
                val currentTimeMillis = System.currentTimeMillis()
                PushConfig.timestampDelegate.setValue(b2, PushConfig.delegatedProperties[2], currentTimeMillis)
                Analytics.postEvent("df_push_show", MapUtils.mapOfPairs(Pair("push_content", "series_content"), Pair("push_scene", "ontime"), Pair("push_type", notificationData.pushType)))
                // Launched in this scope without waiting, so this body returns before the sync
                // finishes.
                CoroutineLauncher.launch(scope, null, 0, MarkSyncingCoroutine(s, null), 3)
                val b3 = PushConfig
                val currentTimeMillis2 = System.currentTimeMillis()
                PushConfig.timestampDelegate.setValue(b3, PushConfig.delegatedProperties[2], currentTimeMillis2)
            }
        }
        return Unit
    }
}
