package com.ixtedex.shorttv.series

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.shortplay.standin.ContentServer
import com.ixtedex.shorttv.series.ui.PlayDetailActivity
import fever.AppServers
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The device and servers around the app, for a test class run with
 * @LazyApplication(LazyApplication.LazyLoad.ON): the stand-in servers (area, install, logs, the
 * short-play content) and a device id (Robolectric's device has none) before the app starts, then
 * the manifest's Application and its content providers, which Robolectric does not create by itself
 * (the Facebook SDK starts from one).
 */
class AppHost(private val moreDramas: Int = 0) : ExternalResource() {
    lateinit var servers: AppServers
    lateinit var content: ContentServer

    public override fun before() {
        servers = AppServers.start()
        content = ContentServer(if (moreDramas == 0) ContentServer.defaultDataPath() else dataWithMoreDramas(), "")
        content.start()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
    }

    /** The stand-in's data plus [moreDramas] copies of its last drama, each under the next id. */
    private fun dataWithMoreDramas(): String {
        val data = JSONObject(File(ContentServer.defaultDataPath()).readText())
        val dramas = data.getJSONArray("dramas")
        val last = dramas.getJSONObject(dramas.length() - 1)
        for (n in 1..moreDramas) dramas.put(JSONObject(last.toString()).put("shortplay_id", last.getLong("shortplay_id") + n))
        return File.createTempFile("dramas", ".json").apply { deleteOnExit(); writeText(data.toString()) }.path
    }

    public override fun after() {
        content.stop()
        servers.stop()
    }

    /** Starts the app (once per test) and its providers. */
    fun start(): DramaApp {
        val app = ApplicationProvider.getApplicationContext<DramaApp>()
        content.securityKey = app.getString(R.string.pssdk_security_key)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
        return app
    }

    /** Opens the play page on the stand-in server's drama 1001 at episode [index]. */
    fun openPlayPage(index: Int): PlayDetailActivity = buildPlayPage(index).get()

    /** The play page of [openPlayPage], with its controller (to recreate it, say). */
    fun buildPlayPage(index: Int): ActivityController<PlayDetailActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayDetailActivity::class.java)
            .putExtra("extra_short_play_id", 1001L)
            .putExtra("extra_cur_play_index", index)
            .putExtra("from", "test")
        return Robolectric.buildActivity(PlayDetailActivity::class.java, intent).setup()
    }

    /** Runs the main looper (advancing its clock by [clock] a turn) until [condition] holds, 30 s at most. */
    fun await(clock: Duration = Duration.ZERO, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            if (clock.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(clock)
            Thread.sleep(20)
        }
    }
}
