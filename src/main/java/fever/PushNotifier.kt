/*
 * Builds and posts the app's push notifications from PushData, keyed by push id. Id 10001 yields a
 * custom-layout notification built from three RemoteViews, while 10002 yields a MediaStyle
 * notification posted under id 10003 and backed by a MediaSessionCompat. notificationHelper is
 * created lazily on first use, and activeMediaSession holds the single live session, which is
 * released whenever a new media notification is built or push 10002 is cancelled. Click and delete
 * PendingIntents use the push id as their request code. loadUnpushedItem and findNextPlay pick the
 * next episode to promote from the database, starting a new round once every item has been pushed.
 */
package fever

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.push.PushUniformActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import fever.AppSettings.INSTANCE as AppSettings

object PushNotifier {

    /**
     * Created on first use by showPush or cancelPushNotification and reused after that.
     */
    @JvmField
    var notificationHelper: NotificationManagerHelper? = null

    /**
     * At most one session is kept here: a new one replaces the old, and the old one is released
     * first.
     */
    private var activeMediaSession: MediaSessionCompat? = null

    /**
     * Fills the title, description and action label into the given layout. Only the BIG style
     * wires its close button, which sends a cancel broadcast for push id 10002.
     */
    @JvmStatic
    fun buildRemoteViews(
        layoutRes: Int,
        drama: Episode,
        style: NotificationStyle
    ): RemoteViews {
        val notificationView = RemoteViews(AppContextHolder.context.packageName, layoutRes)
        notificationView.setTextViewText(com.ixtedex.shorttv.series.R.id.tvName, drama.title)
        notificationView.setTextViewText(com.ixtedex.shorttv.series.R.id.tvDescription, drama.description)
        notificationView.setTextViewText(
            com.ixtedex.shorttv.series.R.id.btnAction,
            AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.push_bottom_action)
        )
        if (style == NotificationStyle.BIG) {
            notificationView.setOnClickPendingIntent(
                com.ixtedex.shorttv.series.R.id.ivClose,
                createCancelIntent(10002)
            )
        }
        return notificationView
    }

    @JvmStatic
    fun cancelPushNotification(pushId: Int) {
        // Only id 10002 is acted on: the notification posted under 10003, where showPush puts the
        // media notification, is removed and its session is released. Any other id does nothing.
        when (pushId) {
            10002 -> {
                if (notificationHelper == null) {
                    notificationHelper = NotificationManagerHelper(AppContextHolder.context)
                }
                notificationHelper!!.manager.cancel(null, 10003)
                activeMediaSession?.release()
                activeMediaSession = null
            }
        }
    }

    @JvmStatic
    fun createNotificationChannel(context: Context, channelId: String, channelName: String) {
        // Notification channels exist only from API 26, so older versions skip this.
        if (Build.VERSION.SDK_INT < 26) return

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left unchanged, because the app can no longer change its
        // importance once it has been created.
        if (manager.getNotificationChannel(channelId) != null) return

        // "_DRAMA TIPS" gets low importance, and every other id, known or not, gets high
        // importance.
        val importance = when (channelId) {
            "DRAMA TIPS" -> NotificationManager.IMPORTANCE_HIGH
            "_DRAMA TIPS" -> NotificationManager.IMPORTANCE_LOW
            else -> NotificationManager.IMPORTANCE_HIGH
        }

        // Badge and vibration are both off, and the vibration pattern is a single zero.
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            setShowBadge(false)
            enableVibration(false)
            vibrationPattern = longArrayOf(0L)
        }
        try {
            manager.createNotificationChannel(channel)
        } catch (error: Throwable) {
            // Channel creation failure is non-fatal
        }
    }

    @JvmStatic
    fun createCancelIntent(pushId: Int): PendingIntent {
        // The request code is the push id, so each id gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes its extra. API 31 and later require a mutability flag, and
        // here it is immutable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                AppContextHolder.context, pushId,
                Intent().apply {
                    action = "com.ixtedex.shorttv.series_action_cancel"
                    putExtra("extra_push_id", pushId)
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                AppContextHolder.context, pushId,
                Intent().apply {
                    action = "com.ixtedex.shorttv.series_action_cancel"
                    putExtra("extra_push_id", pushId)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Returns null instead of throwing when any step fails, after printing the stack trace.
     * notifyId becomes the badge number, and showPush passes -1.
     */
    @JvmStatic
    fun buildMediaNotification(
        context: Context,
        pushData: PushData,
        icon: Bitmap?,
        notifyId: Int
    ): Notification? {
        return try {
            val sessionTag = AppContextHolder.context.getString(
                com.ixtedex.shorttv.series.R.string.intent_not_declare_new_task
            )
            activeMediaSession?.release()
            val mediaSession = MediaSessionCompat(context, sessionTag).apply {
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )
                isActive = true
            }
            activeMediaSession = mediaSession
            val play = pushData.episode
            val mediaStyle = MediaStyle()
            // Indices 0, 1 and 2 are the three actions added below, shown in the compact view.
            // Each of them fires the same content intent as a tap on the notification.
            mediaStyle.setShowActionsInCompactView(0, 1, 2)
            mediaStyle.setMediaSession(mediaSession.sessionToken)
            // The builder targets the DRAMA TIPS channel, so that channel is created here first if
            // it is missing.
            createNotificationChannel(context, "DRAMA TIPS", "Drama Tips")
            val contentIntent = createClickIntent(pushData)
            val builder = NotificationCompat.Builder(context, "DRAMA TIPS").apply {
                setSmallIcon(com.ixtedex.shorttv.series.R.drawable.icon_notification_small)
                setStyle(mediaStyle)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setOngoing(notifyId == -1)
                setNumber(notifyId)
                setContentIntent(contentIntent)
                setContentTitle(play?.title)
                setContentText(play?.description)
                setColor(Color.WHITE)
                setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                setOngoing(true)
                addAction(com.ixtedex.shorttv.series.R.drawable.icon_notification_prev, "Previous", contentIntent)
                addAction(com.ixtedex.shorttv.series.R.drawable.icon_notification_pause, "Pause", contentIntent)
                addAction(com.ixtedex.shorttv.series.R.drawable.icon_notification_next, "Next", contentIntent)
                icon?.let {
                    setLargeIcon(it)
                }
            }
            builder.build()
        } catch (error: Throwable) {
            error.printStackTrace()
            null
        }
    }

    /**
     * Assigns the three layouts to the content, expanded and heads-up slots by API level and ROM,
     * then applies the shared click, delete and display settings.
     */
    @JvmStatic
    fun buildPushNotification(
        context: PushNotifier,
        pushData: PushData,
        smallRemoteViews: RemoteViews,
        largeRemoteViews: RemoteViews,
        foldRemoteViews: RemoteViews
    ): Notification {
        val channelId = pushData.channelId
        val channelName = pushData.channelName
        val contentIntent = createClickIntent(pushData)
        createNotificationChannel(AppContextHolder.context, channelId, channelName)
        val builder = NotificationCompat.Builder(AppContextHolder.context, channelId).apply {
            setSmallIcon(com.ixtedex.shorttv.series.R.drawable.icon_notification_small)
        }

        // Example traces: on a ROM matching neither check, API 26 uses large for content and
        // expanded and small for heads-up, and API 29 uses small for all three. API 31 and later
        // use fold for content and expanded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            builder.setCustomContentView(smallRemoteViews)
        } else {
            builder.setCustomContentView(largeRemoteViews)
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                builder.setCustomBigContentView(foldRemoteViews)
                builder.setCustomContentView(foldRemoteViews)
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                builder.setCustomBigContentView(largeRemoteViews)
            }
            DeviceUtils.isRom("MIUI") && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                builder.setCustomBigContentView(largeRemoteViews)
            }
            else -> {
                builder.setCustomBigContentView(smallRemoteViews)
            }
        }

        when {
            // This ROM check at API 28 overrides all three slots set above. The second ROM check,
            // at API 27 and below, puts the large layout in the heads-up slot.
            DeviceUtils.isRom("MIUI") && Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> {
                builder.setCustomBigContentView(foldRemoteViews)
                builder.setCustomHeadsUpContentView(smallRemoteViews)
                builder.setCustomContentView(largeRemoteViews)
            }
            DeviceUtils.isRom("VIVO") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 -> {
                builder.setCustomHeadsUpContentView(largeRemoteViews)
            }
            else -> {
                builder.setCustomHeadsUpContentView(smallRemoteViews)
            }
        }

        // The channel id doubles as the shortcut id, and only the two known channels get a badge
        // number, 1 or -1.
        builder.setShortcutId(channelId)
        builder.setShowWhen(false)
        when (channelId) {
            "DRAMA TIPS" -> builder.setNumber(1)
            "_DRAMA TIPS" -> builder.setNumber(-1)
        }
        // Swiping the notification away sends the same cancel broadcast as a close button,
        // carrying this push id.
        builder.setDeleteIntent(createCancelIntent(pushData.id))
        builder.setContentIntent(contentIntent)
        builder.setAutoCancel(true)
        builder.setVibrate(null)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setWhen(System.currentTimeMillis())
        return builder.build()
    }

    /**
     * From API 31 a tap opens PushUniformActivity directly in a new task, with the click action
     * passed as an extra; below that it sends a broadcast whose action is the click action. Both
     * intents carry the push id, scene, play id and type, and a later intent for the same push id
     * replaces these extras.
     */
    @JvmStatic
    fun createClickIntent(pushData: PushData): PendingIntent {
        val episode = pushData.episode
        // The drama's play id; a missing episode is sent as -1.
        val episodeId = episode?.playId ?: -1L
        val playType = pushData.type
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent(AppContextHolder.context, PushUniformActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("extra_push_id", pushData.id)
                putExtra("extra_play_id", episodeId)
                putExtra("extra_push_scene", pushData.scene)
                putExtra("extra_play_type", playType)
                putExtra("extra_push_action", "com.ixtedex.shorttv.series_action_click")
            }
        } else {
            Intent("com.ixtedex.shorttv.series_action_click").apply {
                putExtra("extra_push_id", pushData.id)
                putExtra("extra_push_scene", pushData.scene)
                putExtra("extra_play_id", episodeId)
                putExtra("extra_play_type", playType)
            }
        }
        // From API 31 this is an activity PendingIntent with the immutable flag; below that it is
        // a broadcast PendingIntent with FLAG_UPDATE_CURRENT only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    AppContextHolder.context, pushData.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    AppContextHolder.context, pushData.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                AppContextHolder.context, pushData.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                AppContextHolder.context, pushData.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * When no item is available, every stored item's isPushed flag is cleared in a single update.
     * The result comes from a fresh lookup and can still be null when the database holds no
     * candidate.
     */
    suspend fun loadUnpushedItem(): Episode? {
        var next = findNextPlay()
        if (next == null) {
            // 全部推送过后清空推送标记，重新开始一轮
            val shortPlayDao = PlayDB.dbInstance.getShortPlayDao()
            val updated = shortPlayDao.allShortPlays.map { p ->
                p as Episode
                p.isPushed = false
                p
            }
            shortPlayDao.update(updated.toTypedArray())
        }
        next = findNextPlay()
        return next
    }

    /**
     * With no selected tags only the untagged query runs. Otherwise the tagged query goes first,
     * and the untagged one is the fallback when it finds nothing.
     */
    suspend fun findNextPlay(): Episode? {
        val selectedTagIds = AppSettings.getSelectedTagIds(true)
        if (selectedTagIds.isEmpty()) {
            return PlayDB.dbInstance.getShortPlayDao().getPushItemNoTag()
        }
        return PlayDB.dbInstance.getShortPlayDao().getPushItemHasTag()
            ?: PlayDB.dbInstance.getShortPlayDao().getPushItemNoTag()
    }

    /**
     * Only ids 10001 and 10002 show anything. 10001 posts synchronously under its own id, records
     * lastShowTime and logs a df_push_show event. 10002 builds the media notification on a
     * GlobalScope coroutine with no large icon and posts it under 10003, skipping the post when
     * building returns null.
     */
    fun showPush(pushData: PushData) {
        if (notificationHelper == null) {
            notificationHelper = NotificationManagerHelper(AppContextHolder.context)
        }
        when (pushData.id) {
            10001 -> {
                // v, u and w are the small, large and fold layouts. Each gets the same title and
                // action text, and they are passed to buildPushNotification in that order.
                val v = RemoteViews(AppContextHolder.context.packageName, com.ixtedex.shorttv.series.R.layout.notification_push_small)
                val u = RemoteViews(AppContextHolder.context.packageName, com.ixtedex.shorttv.series.R.layout.notification_push_large)
                val w = RemoteViews(AppContextHolder.context.packageName, com.ixtedex.shorttv.series.R.layout.notification_push_fold)
                v.setTextViewText(com.ixtedex.shorttv.series.R.id.tvPushTitle, AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.rec_title))
                u.setTextViewText(com.ixtedex.shorttv.series.R.id.tvPushTitle, AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.rec_title))
                w.setTextViewText(com.ixtedex.shorttv.series.R.id.tvPushTitle, AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.rec_title))
                v.setTextViewText(com.ixtedex.shorttv.series.R.id.btnAction, AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.push_bottom_action))
                u.setTextViewText(com.ixtedex.shorttv.series.R.id.btnAction, AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.push_bottom_action))
                w.setTextViewText(com.ixtedex.shorttv.series.R.id.btnAction, AppContextHolder.context.getString(com.ixtedex.shorttv.series.R.string.push_bottom_action))
                val notification = buildPushNotification(this, pushData, v, u, w)
                notificationHelper?.show(notification, pushData.id)
                // The show time is recorded after the notification is posted and before the
                // analytics event is sent.
                PushConfig.lastShowTime = System.currentTimeMillis()
                Analytics.postEvent(
                    "df_push_show",
                    mapOf(
                        "push_content" to "normal_push",
                        "push_scene" to pushData.scene,
                        "push_type" to pushData.type
                    )
                )
            }
            10002 -> {
                GlobalScope.launch {
                    val notification = buildMediaNotification(AppContextHolder.context, pushData, null, -1)
                    if (notification != null) {
                        notificationHelper?.show(notification, 10003)
                    }
                }
            }
        }
    }
}
