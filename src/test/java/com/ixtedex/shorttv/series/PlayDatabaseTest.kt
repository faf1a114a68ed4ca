/*
 * Exercises the drama database built by DramaDatabaseFactory directly. It covers the schema and
 * its identity, each DAO's inserts, queries and deletes, and the cache save that replaces
 * t_short_play in one transaction. It also opens existing files: a version-1 file that must
 * migrate to version 4, and a version-4 file of another schema that must be refused. Every test
 * but the cache save opens a database through open(). The cache save reads the process-wide PlayDB
 * instance, where it checks the save functions' result.
 */
package com.ixtedex.shorttv.series

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.ixtedex.shorttv.series.db.pojo.PlayIdTag
import fever.AppContextHolder
import fever.Episode
import fever.EpisodeItem
import fever.PlayItemModel
import fever.PlayRecord
import fever.PlayRecord2
import fever.SchemaOpenDelegate
import fever.SearchHistory
import fever.SeriesInfo
import fever.WatchHistoryItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayDatabaseTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        AppContextHolder.context = app
    }

    /**
     * Each call invokes the factory for a database object over the file named fever_drama. The
     * file tests rely on this by writing that file before calling it.
     */
    private fun open() = DramaDatabaseFactory.instance.invoke()

    /**
     * Builds a cache Episode with the given play id, a title of "t" plus that id, and the custom
     * tag (7, "CEO"). pushed and tagged set the two flags that the push queries select by.
     */
    private fun episode(playId: Long, pushed: Boolean, tagged: Boolean) = Episode(
        0L, playId, "t$playId", listOf(WatchHistoryItem(1L, "male")), 40, 1, "d", "c", "en",
        listOf(WatchHistoryItem(7L, "CEO")), tagged, pushed, false, 0, false
    )

    @Test
    fun newDatabaseHasEveryTableAndItsIdentity() {
        val db = open()
        val sqlite = db.openHelper.writableDatabase
        // The delegate's validation of the freshly created file must report it valid.
        assertTrue(SchemaOpenDelegate(db, 4, 1).validateMigration(sqlite).isValid)
        // Room keeps its schema identity in room_master_table, so the expected literal must change
        // together with any change to the schema.
        sqlite.query("select identity_hash from room_master_table").use {
            it.moveToFirst()
            assertEquals("6a05ef08fa2e090332cb8bc0694b70f8", it.getString(0))
        }
    }

    @Test
    fun shortPlayCacheAndPushPicks() {
        val dao = open().getCacheDao()
        // Play 11 is both pushed and tagged; play 12 is neither.
        dao.insert(listOf(episode(11L, pushed = true, tagged = true), episode(12L, pushed = false, tagged = false)))
        val all = dao.all.map { it as Episode }
        assertEquals(listOf(11L, 12L), all.map { it.playId })
        assertEquals(listOf(WatchHistoryItem(7L, "CEO")), all[0].customTags)
        // Only 12 is unpushed and untagged, so the no-tag pick returns it. The tagged pick finds
        // nothing, because the one tagged row, 11, is already pushed.
        assertEquals(12L, dao.getPushItemNoTag()!!.playId)
        assertNull(dao.getPushItemHasTag())
        all[1].isPushed = true
        dao.update(arrayOf(all[1]))
        // Once 12 is marked pushed no candidate is left, and the stored row equals the updated
        // object.
        assertNull(dao.getPushItemNoTag())
        assertEquals(all[1], dao.getShortPlayByPlayId(12L))
        // deleteAll empties the same table that allShortPlays reads.
        dao.deleteAll()
        assertTrue(dao.allShortPlays.isEmpty())
    }

    @Test
    fun cacheSaveReplacesTheCacheInOneTransaction() = runBlocking {
        // The process-wide database may hold rows from earlier tests, so it is emptied first.
        val dao = PlayDB.dbInstance.getCacheDao()
        // The process-wide database may hold what an earlier test's app cached.
        dao.deleteAll()
        dao.insert(listOf(episode(1L, pushed = false, tagged = false)))
        // The second element is not an Episode, so the save throws partway through. The check
        // after it shows that the cache still holds only row 1, so the replacement was rolled
        // back.
        val broken = Ref.ObjectRef<Any>().apply { element = listOf(episode(2L, pushed = false, tagged = false), "not an episode") }
        assertTrue(runCatching { saveLangList(broken) }.isFailure)
        assertEquals(listOf(1L), dao.all.map { (it as Episode).playId })
        // A well-formed list replaces the whole cache: row 1 is gone, and 2 and 3 are stored in
        // list order.
        saveLangListWithLog(Ref.ObjectRef<Any>().apply { element = listOf(episode(2L, pushed = false, tagged = false), episode(3L, pushed = true, tagged = false)) })
        assertEquals(listOf(2L, 3L), dao.all.map { (it as Episode).playId })
    }

    @Test
    fun historyFavouritesAndUnlocks() {
        val db = open()
        val history = db.recordDao()
        history.insert(EpisodeItem(5L, 40, 1, "d", "t", "c", "en", 3, 100L, false))
        history.insert(EpisodeItem(6L, 40, 1, "d", "t", "c", "en", 1, 200L, true))
        // A second insert for play 5 replaces the first row instead of adding one, so the lookup
        // returns its play count, 9.
        history.insert(EpisodeItem(5L, 40, 1, "d", "t", "c", "en", 9, 300L, false))
        assertEquals(9, (history.getHistoryByPlayId(5L)[0] as EpisodeItem).playCount)
        assertEquals(listOf(5L, 6L), history.all.map { it.playId })
        history.delete(history.all[0])
        assertEquals(listOf(6L), history.all.map { it.playId })

        val favourites = db.playDao
        // PlayItemModel is built empty and filled by property, unlike the other entities here.
        val model = PlayItemModel().apply { playId = 8L; title = "x"; createTime = 1L }
        favourites.insertEntities(model)
        assertEquals("x", favourites.findByPlayId(8L).single().title)
        favourites.deleteEntities(*favourites.findByPlayId(8L).toTypedArray())
        assertTrue(favourites.all.isEmpty())

        val unlocks = db.unlockDao()
        assertNull(unlocks.queryByPlayId(8L))
        unlocks.insert(SeriesInfo(8L, 6))
        unlocks.update(SeriesInfo(8L, 10))
        assertEquals(10, unlocks.queryByPlayId(8L)!!.curLockNum)
        // The delete matches on play id alone: the lock count 0 passed here differs from the
        // stored 10, yet the row is removed.
        unlocks.delete(SeriesInfo(8L, 0))
        assertNull(unlocks.queryByPlayId(8L))
    }

    @Test
    fun searchHistoryHintsTagsAndNewPlays() {
        val db = open()
        val search = db.areaDao
        search.insert(SearchHistory(0L, 1L, "love", "en"))
        search.insert(SearchHistory(0L, 2L, "ceo", "en"))
        search.insert(SearchHistory(0L, 3L, "amor", "es"))
        // Re-inserting the fetched "love" row with update time 4 replaces it and moves it ahead of
        // "ceo" (time 2) in getRecent. The "es" entry is left out by the language filter.
        val love = search.getHistoryRecord("love", "en")!!
        love.updateTime = 4L
        search.insert(love)
        assertEquals(listOf("love", "ceo"), search.getRecent("en", 3).map { it.history })

        val hints = db.langDao
        hints.insert(PlayRecord2(3L))
        assertEquals(listOf(3L), hints.all.map { it.playId })
        hints.deleteAll()
        assertTrue(hints.all.isEmpty())

        val tags = db.userDao
        assertEquals(0L, tags.countTags())
        // The tag id list holds a null and comes back equal, so its stored form keeps null
        // entries.
        tags.insert(listOf(PlayIdTag(0L, 3L, "romance", mutableListOf(1, null), "TW")))
        assertEquals(1L, tags.countTags())
        assertEquals(mutableListOf(1, null), tags.getByAreaCode("TW").single().tagIds)

        val newPlays = db.tagDao
        newPlays.insert(listOf(PlayRecord(0L, 21L), PlayRecord(0L, 22L)))
        assertEquals(2L, newPlays.count())
        assertEquals(listOf(21L, 22L), newPlays.all.map { it.playId })
    }

    @Test
    fun versionOneFileIsMigratedToFourAndValidates() {
        // Writes the file that open() will find, holding only the two version-1 tables and one
        // history row, before Room ever opens it.
        val file = app.getDatabasePath("fever_drama").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `t_collect` (`playId` INTEGER NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `title` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `language` TEXT NOT NULL, `playEpisodesNum` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`playId`))")
            it.execSQL("CREATE TABLE `t_history` (`playId` INTEGER NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `title` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `language` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`playId`))")
            it.execSQL("INSERT INTO t_history VALUES (5, 40, 1, 'd', 't', 'c', 'en', 3, 100)")
            // Setting user_version to 1 makes Room run its migrations up to 4 on open, instead of
            // creating the schema afresh.
            it.version = 1
        }
        val db = open()
        val history = db.recordDao().getHistoryByPlayId(5L).single() as EpisodeItem
        // The history row's play count survives the migration.
        assertEquals(3, history.playCount)
        assertEquals(4, db.openHelper.writableDatabase.version)
        assertTrue(SchemaOpenDelegate(db, 4, 1).validateMigration(db.openHelper.writableDatabase).isValid)
    }

    @Test(expected = IllegalStateException::class)
    fun fileOfAnotherSchemaAtVersionFourIsRefused() {
        val file = app.getDatabasePath("fever_drama").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // A master table with a different identity at the current version 4 leaves no
            // migration to run. The first query therefore throws the IllegalStateException that
            // the test expects.
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            it.execSQL("INSERT INTO room_master_table VALUES (42, 'another')")
            it.version = 4
        }
        open().getCacheDao().getAll()
    }
}
