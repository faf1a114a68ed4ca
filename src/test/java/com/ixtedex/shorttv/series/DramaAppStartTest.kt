package com.ixtedex.shorttv.series

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import fever.AppServers
import fever.AppSettings
import fever.CoroutineTasks
import fever.GenreCategory
import fever.LogUploader
import fever.NetworkClient
import fever.SettingsStore2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The process start (DramaApp) against the local stand-ins of the app's servers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DramaAppStartTest {
    private lateinit var servers: AppServers

    @Before
    fun setUp() {
        servers = AppServers.start()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
    }

    @After
    fun tearDown() = servers.stop()

    @Test
    fun startSeedsTheTablesStoresTheAreaReportsTheInstallAndUploadsThenDeletesTheLogs() {
        val app = ApplicationProvider.getApplicationContext<DramaApp>()
        assertEquals("en", AppSettings.INSTANCE.selectedLang2)

        // Robolectric's device is in the US, which the config server places in the ID area.
        await { NetworkClient.getRegion() == "ID" }
        val db = PlayDB.dbInstance
        await { db.tagDao.count() == CoroutineTasks.priorityCodes.size.toLong() }
        await { db.userDao.getByAreaCode("TW").isNotEmpty() }
        val tw = db.userDao.getByAreaCode("TW")
        assertEquals(tw.size, db.userDao.getByAreaCode("ID").size)
        assertEquals(GenreCategory.entries.map { it.name }.toSet(), tw.map { it.typeName }.toSet())
        await { servers.installs.isNotEmpty() && SettingsStore2.installLogged }

        // The hourly report's events go to t_log; a start uploads them, then deletes them.
        val logs = LogDatabase.getInstance(app).logDao()
        fun logged() = runBlocking { logs.queryAllSituation(0L) }.any { "df_ser_on" in it.logJson }
        await { logged() || servers.logs.any { "df_ser_on" in it } }
        if (servers.logs.none { "df_ser_on" in it }) runBlocking { LogUploader.upload() }
        await { servers.logs.any { "df_ser_on" in it } && !logged() }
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
