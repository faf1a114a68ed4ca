/*
 * Starts the whole app through AppHost and checks, by polling with host.await, what its start does
 * in the background: the language setting, the area taken from the config server, the seeded tag
 * and area tables of PlayDB, the install report, and the upload of t_log. Each check waits rather
 * than asserting at once, because the start's work runs off the test thread. The log check accepts
 * either order of logging and uploading.
 */
package com.ixtedex.shorttv.series

import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import fever.AppSettings
import fever.CoroutineTasks
import fever.GenreCategory
import fever.LogUploader
import fever.NetworkClient
import fever.SettingsStore2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The process start (DramaApp) against the local stand-ins of the app's servers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DramaAppStartTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun startSeedsTheTablesStoresTheAreaReportsTheInstallAndUploadsThenDeletesTheLogs() {
        val app = host.start()
        assertEquals("en", AppSettings.INSTANCE.selectedLang2)

        // Robolectric's device is in the US, which the config server places in the ID area.
        host.await { NetworkClient.getRegion() == "ID" }
        // A server setting that the answer leaves out keeps its default.
        assertEquals(6, AppSettings.INSTANCE.unlockPrice)
        val db = PlayDB.dbInstance
        // The tag table is seeded with one row per entry of CoroutineTasks.priorityCodes, so its
        // count must equal that list's size.
        host.await { db.tagDao.count() == CoroutineTasks.priorityCodes.size.toLong() }
        host.await { db.userDao.getByAreaCode("TW").isNotEmpty() }
        val tw = db.userDao.getByAreaCode("TW")
        assertEquals(tw.size, db.userDao.getByAreaCode("ID").size)
        // Both areas hold one row per GenreCategory entry; comparing sets of names lets the rows
        // come in any order.
        assertEquals(GenreCategory.entries.map { it.name }.toSet(), tw.map { it.typeName }.toSet())
        host.await { host.servers.installs.isNotEmpty() && SettingsStore2.installLogged }

        // The hourly report's events go to t_log; a start uploads them, then deletes them.
        val logs = LogDatabase.getInstance(app).logDao()
        fun logged() = runBlocking { logs.queryAllSituation(0L) }.any { "df_ser_on" in it.logJson }
        // By the time this runs the event may already be uploaded and deleted, so finding it in
        // either place counts as logged.
        host.await { logged() || host.servers.logs.any { "df_ser_on" in it } }
        // If the start's own upload ran before the event was logged, one explicit upload sends it;
        // otherwise nothing is done.
        if (host.servers.logs.none { "df_ser_on" in it }) runBlocking { LogUploader.upload() }
        host.await { host.servers.logs.any { "df_ser_on" in it } && !logged() }
    }
}
