package com.ixtedex.shorttv.series

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ixtedex.shorttv.series.firebase.fcm.DramaRecommendFcmService
import com.ixtedex.shorttv.series.push.PushUniformActivity
import com.ixtedex.shorttv.series.ui.PlayDetailActivity
import fever.AppServers
import fever.Episode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private lateinit var servers: AppServers

    @Before
    fun setUp() {
        servers = AppServers.start()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
    }

    @After
    fun tearDown() = servers.stop()

    @Test
    fun aMessageShowsACachedDramaOnceInTwoMinutesAndItsClickOpensThatDrama() {
        val app = ApplicationProvider.getApplicationContext<DramaApp>()
        val dao = PlayDB.dbInstance.historyDao
        dao.insert(listOf(Episode(0, 101005, "The CEO's Return", listOf<Any>(), 40, 1, "She came back for him.", "", "en", listOf<Any>(), false, false, false, 0, false)))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val service = Robolectric.setupService(DramaRecommendFcmService::class.java)

        service.onMessageReceived(RemoteMessage(Bundle()))
        await { shadowOf(manager).getNotification(10002) != null && (dao.allShortPlays[0] as Episode).downloaded }
        val notification = shadowOf(manager).getNotification(10002)
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("The CEO's Return", shown.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("She came back for him.", shown.findViewById<TextView>(R.id.tvDescription).text.toString())

        manager.cancelAll()
        service.onMessageReceived(RemoteMessage(Bundle()))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(manager).getNotification(10002))

        val click = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(PushUniformActivity::class.java, click).setup()
        var opened: android.content.Intent? = null
        await {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == PlayDetailActivity::class.java.name }
                ?.also { opened = it } != null
        }
        assertEquals(101005L, opened!!.getLongExtra("extra_short_play_id", -1))
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
