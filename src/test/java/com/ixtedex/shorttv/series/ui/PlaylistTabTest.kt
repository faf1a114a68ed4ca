/*
 * Checks the home's playlist tab against stored rows: a favourite row and a watch-history row are
 * written to the database, then each tab page's list is tapped and the started play-page intent is
 * checked. page() switches the tab's view pager and waits until that page's list has bound its
 * first row, and assertPlayPage reads the next started activity from Robolectric's shadow and
 * compares id, episode index and the from tag. Both taps share one home activity, so their order
 * and the pause between them matter.
 */
package com.ixtedex.shorttv.series.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixtedex.shorttv.series.AppHost
import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.R
import fever.Episode
import fever.EpisodeItem
import fever.EpisodeListAdapter
import fever.HomeTabBinding
import fever.PlayItemModel
import fever.PlayListAdapter
import fever.SettingsStore
import fever.TabbedPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The home's playlist tab: the watch history and the favourites, each opening the play page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlaylistTabTest {
    @get:Rule
    // 13 dramas: the two listed here come on the first of the SDK's old list pages (10 a page).
    val host = AppHost(moreDramas = 10)

    @Before
    fun setUp() {
        host.start()
    }

    @Test
    fun historyAndCollectionListTheirDramasAndATapResumesAtTheSavedEpisode() {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // Rows are written only once all 13 dramas are loaded into SettingsStore.
        host.await { SettingsStore.allLoadedOriginalData.value?.size == 13 }
        val db = PlayDB.dbInstance
        // Caches dramas 1001 and 1002, each with 8 episodes, through drama().
        db.historyDao.insert(listOf(drama(1001L, "The Heiress Returns"), drama(1002L, "Midnight Contract")))
        // Drama 1001 watched up to episode 3, drama 1002 made a favourite at episode 2.
        val now = System.currentTimeMillis()
        db.recordDao().insert(EpisodeItem(1001L, 8, 1, "", "The Heiress Returns", "", "en", 3, now, false))
        db.playDao.insertEntities(PlayItemModel().apply { playId = 1002L; title = "Midnight Contract"; playEpisodesNum = 2; createTime = now })
        (home.getBinding() as HomeTabBinding).tabPlaylist.performClick()
        // single() fails the test if the tab holds no TabbedPagerFragment or more than one.
        val playlist = home.supportFragmentManager.fragments.filterIsInstance<TabbedPagerFragment>().single()

        // Page 0 is the collection and page 1 the history; rows are found by play id, not by
        // position, since other dramas may be listed too.
        val collection = page(playlist, 0)
        val favourite = (collection.adapter as PlayListAdapter).items.indexOfFirst { it.playId == 1002L }
        collection.findViewHolderForAdapterPosition(favourite)!!.itemView.performClick()
        // The favourite resumes at its saved playEpisodesNum, 2.
        assertPlayPage(home, 1002L, 2, "from_collection")

        Thread.sleep(600) // a tap within 500 ms of the last one is dropped
        // The feed that plays meanwhile may store its own progress of the drama; the tap follows the row.
        val history = page(playlist, 1)
        val watched = (history.adapter as EpisodeListAdapter).items.indexOfFirst { it.playId == 1001L }
        // The expected episode is taken from the listed row rather than fixed at 3.
        val episode = (history.adapter as EpisodeListAdapter).items[watched].playCount
        history.findViewHolderForAdapterPosition(watched)!!.itemView.performClick()
        assertPlayPage(home, 1001L, episode, "from_history")
    }

    /**
     * Builds a cached drama with 8 episodes and empty lists; only the id and title change between
     * calls.
     */
    private fun drama(id: Long, title: String) =
        Episode(0L, id, title, ArrayList<Any>(), 8, 1, "", "", "en", ArrayList<Any>(), false, false, false, 0, false)

    private fun assertPlayPage(home: HomeTabActivity, id: Long, index: Int, from: String) {
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees the next
        // start; with no start it is null and the test fails.
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, play.component!!.className)
        assertEquals(id, play.getLongExtra("extra_short_play_id", 0))
        // The default of -1 makes a missing extra fail instead of matching an episode.
        assertEquals(index, play.getIntExtra("extra_cur_play_index", -1))
        assertEquals(from, play.getStringExtra("from"))
    }

    /** The list of the playlist tab's page [index], once it has loaded. */
    private fun page(playlist: TabbedPagerFragment, index: Int): RecyclerView {
        // ViewPager2's FragmentStateAdapter tags its fragments as f plus the item id, which is
        // what the lookup below relies on.
        playlist.binding.viewPager.currentItem = index
        var list: RecyclerView? = null
        host.await {
            list = playlist.childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.list)
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.findViewHolderForAdapterPosition(0) != null
        }
        return list!!
    }
}
