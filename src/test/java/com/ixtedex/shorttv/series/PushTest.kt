/*
 * Drives the app's FCM service with empty messages and checks the recommendation notification it
 * posts under id 10002. Because the message is empty, the notification's content comes from the
 * cached dramas in t_short_play. The first push shows a cached drama and marks it pushed, and a
 * second message soon after posts nothing. The click goes through PushUniformActivity to that
 * drama's play page. After the home refills the cache and the last sync time is moved three
 * minutes back, a new message picks another drama.
 */
package com.ixtedex.shorttv.series

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.ixtedex.shorttv.series.firebase.fcm.DramaRecommendFcmService
import com.ixtedex.shorttv.series.push.PushUniformActivity
import com.ixtedex.shorttv.series.ui.HomeTabActivity
import com.ixtedex.shorttv.series.ui.PlayDetailActivity
import fever.Episode
import fever.PushConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** An FCM message through to the recommendation notification and its click. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aMessageShowsACachedDramaOnceInTwoMinutesAndItsClickOpensThatDrama() {
        val app = host.start()
        val dao = PlayDB.dbInstance.historyDao
        // One unpushed drama in the cache is the only candidate for the first push.
        dao.insert(listOf(Episode(0, 1001, "The Heiress Returns", listOf<Any>(), 8, 1, "A disowned daughter comes back to claim her family's company.", "", "en", listOf<Any>(), false, false, false, 0, false)))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val service = Robolectric.setupService(DramaRecommendFcmService::class.java)

        service.onMessageReceived(RemoteMessage(Bundle()))
        // The wait also requires the drama to be marked pushed, so that flag is stored before the
        // second message arrives.
        host.await { shadowOf(manager).getNotification(10002) != null && (dao.allShortPlays[0] as Episode).isPushed }
        val notification = shadowOf(manager).getNotification(10002)
        // Inflating the notification's RemoteViews into a throwaway parent lets the test read the
        // title and description the app set.
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("The Heiress Returns", shown.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("A disowned daughter comes back to claim her family's company.", shown.findViewById<TextView>(R.id.tvDescription).text.toString())

        manager.cancelAll()
        service.onMessageReceived(RemoteMessage(Bundle()))
        // There is nothing to wait for, because nothing should appear. The main looper is run
        // twenty times over roughly 400 ms before checking that no notification was posted.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(manager).getNotification(10002))

        // The click uses the notification from the first push, since the second push posted none.
        val click = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(PushUniformActivity::class.java, click).setup()
        var opened: android.content.Intent? = null
        host.await {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == PlayDetailActivity::class.java.name }
                ?.also { opened = it } != null
        }
        // A default of -1 makes a missing extra fail the check.
        assertEquals(1001L, opened!!.getLongExtra("extra_short_play_id", -1))

        // A new home pulls the feed again, which rewrites t_short_play; the next push, two minutes
        // on, takes a drama other than the one pushed.
        Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        host.await { dao.allShortPlays.size == 3 }
        // Moving the last sync three minutes into the past gets past the two-minute gap without
        // waiting.
        PushConfig.lastRecommendSyncTime -= TimeUnit.MINUTES.toMillis(3)
        service.onMessageReceived(RemoteMessage(Bundle()))
        host.await { shadowOf(manager).getNotification(10002) != null }
        val next = shadowOf(manager).getNotification(10002).contentView.apply(app, FrameLayout(app))
        assertNotEquals("The Heiress Returns", next.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
