/*
 * Checks the t_log DAO of LogDatabase on its own: a single insert and a list insert, the query
 * with a lower bound on the log time, and deletion by id.
 */
package com.ixtedex.shorttv.series

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ixtedex.shorttv.series.s_log.db.LogDatabase
import com.ixtedex.shorttv.series.s_log.db.LogEntity
import fever.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogDatabaseTest {
    @Test
    fun logsAreStoredQueriedSinceATimeAndDeleted() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        AppContextHolder.context = app
        // Clearing the cached singleton makes getInstance build a database for this test's
        // application instead of reusing an earlier one.
        LogDatabase.instance = null
        val dao = LogDatabase.getInstance(app).logDao()
        dao.insert(LogEntity(logJson = "{\"a\":1}", logTime = 100L))
        dao.insert(listOf(LogEntity(logJson = "{\"b\":2}", logTime = 200L, isImportant = true), LogEntity(logJson = "{}", logTime = 300L)))
        // With a bound of 150, only the rows at 200 and 300 come back, in insert order. The flag
        // set on the second insert is kept.
        val recent = dao.queryAllSituation(150L)
        assertEquals(listOf("{\"b\":2}", "{}"), recent.map { it.logJson })
        assertEquals(true, recent[0].isImportant)
        dao.deleteLogs(recent.map { it.logId })
        // Deleting by the returned ids leaves only the row logged at 100.
        assertEquals(listOf(100L), dao.queryAllSituation(0L).map { it.logTime })
    }
}
