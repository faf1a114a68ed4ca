/*
 * Robolectric tests of PlayDetailActivity opened on drama 1001. setUp waits for the SDK and clears
 * the state that survives between tests: watch records, the 1001 favourite rows and the SDK's
 * pssdk cache directory. It then inserts the drama's cached row with 8 episodes. The tests drive
 * the page through the looper clock and clicks, then check the view model, the viewpager, the
 * database and the SDK's current resolution.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Looper
import com.bytedance.sdk.shortplay.detail.SdkCore
import com.bytedance.sdk.shortplay.detail.ShortPlayDetailFragment as SdkDetailFragment
import com.ixtedex.shorttv.series.AppHost
import com.ixtedex.shorttv.series.PlayDB
import com.ss.ttvideoengine.model.VideoRef
import fever.Episode
import fever.EpisodeItem
import fever.EpisodeRangeDialog
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The play page against the stand-in of the SDK's content server and the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayDetailTest {
    /**
     * AppHost starts the servers before each test and stops them after it.
     */
    @get:Rule
    val host = AppHost()

    @Before
    fun setUp() {
        host.start()
        host.await { SdkCore.getInitState() == 2 }
        // The database and the SDK's state outlive each test's app: no watch history, favourite
        // or cached /detail answer from an earlier test.
        PlayDB.dbInstance.recordDao().let { dao -> dao.getAll().forEach { dao.delete(it) } }
        PlayDB.dbInstance.playDao.let { dao -> dao.deleteEntities(*dao.findByPlayId(1001L).toTypedArray()) }
        // Without this, a cached /detail answer would spare the SDK the request that the first
        // test asserts on.
        File(SdkCore.getAppContext().cacheDir, "pssdk").deleteRecursively()
        // The drama as the feed caches it (t_short_play): 8 episodes, the first 5 free.
        PlayDB.dbInstance.historyDao.insert(
            listOf(Episode(0L, 1001L, "The Heiress Returns", ArrayList<Any>(), 8, 1, "", "", "en", ArrayList<Any>(), false, false, false, 0, false))
        )
    }

    @Test
    fun episodeOnePlaysFromTheServerThenThePageMovesToEpisodeTwoAndTheHistoryIsStored() {
        // Episode numbers are one-based and viewpager pages zero-based. Episode 1 is page 0, and
        // episode 2 is page 1 at the assert below.
        val activity = host.openPlayPage(1)
        host.await { activity.viewModel.playingIndex == 1 }
        assertTrue(host.content.requests.contains("/ps/shortplay/detail"))

        // Episode 1 (21 s) runs to its end on the engine's clock; the page moves on and plays 2.
        host.await(clock = Duration.ofSeconds(1)) { activity.viewModel.playingIndex == 2 }
        assertEquals(2, activity.currentIndex)
        assertEquals(1, activity.binding().viewpager2.currentItem)
        // The record is written asynchronously, so await polls until its playCount reaches 2.
        host.await { history()?.playCount == 2 }
    }

    @Test
    fun aPlayPageTheSystemRecreatedStillMovesOnToTheNextEpisode() {
        // buildPlayPage returns the controller rather than the activity, because recreate needs
        // it.
        val page = host.buildPlayPage(1)
        host.await { page.get().viewModel.playingIndex == 1 }
        // The restored episode pages are made anew by the fragment manager, without arguments.
        page.recreate()
        // recreate replaces the activity, so get() must be called again for the new instance.
        val activity = page.get()
        host.await(clock = Duration.ofSeconds(1)) { activity.viewModel.playingIndex == 2 }
        assertEquals(2, activity.currentIndex)
    }

    @Test
    fun thePickerJumpsToTheChosenEpisode() {
        val activity = host.openPlayPage(1)
        host.await { activity.viewModel.playingIndex == 1 }
        activity.binding().episodesButton.performClick()
        // Idling lets the dialog transaction commit, so findFragmentByTag can see the picker.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("SeriesBottomDialog") as EpisodeRangeDialog
        // Adapter position 2 is episode 3. The view holder exists only after the list lays out.
        host.await { picker.binding?.episodeList?.findViewHolderForAdapterPosition(2) != null }
        picker.binding!!.episodeList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        host.await { activity.viewModel.playingIndex == 3 }
        assertEquals(2, activity.binding().viewpager2.currentItem)
    }

    @Test
    fun theFavouriteButtonAddsAndRemovesTheCollectRow() {
        val activity = host.openPlayPage(1)
        host.await { activity.viewModel.currentEpisode.value != null }
        val collect = PlayDB.dbInstance.playDao
        activity.binding().favoriteButton.performClick()
        // The row and the button's selected state update separately, so both are polled.
        host.await { collect.findByPlayId(1001L).size == 1 && activity.binding().favoriteButton.isSelected }
        // Episode 1 is playing, so the stored episode number is 1.
        assertEquals(1, collect.findByPlayId(1001L)[0].playEpisodesNum)

        activity.binding().favoriteButton.performClick()
        host.await { collect.findByPlayId(1001L).isEmpty() && !activity.binding().favoriteButton.isSelected }
    }

    @Test
    fun theResolutionListSwitchesThePlayerToThePickedResolution() {
        val activity = host.openPlayPage(1)
        host.await { activity.viewModel.playingIndex == 1 && activity.viewModel.resolutions.size == 2 }
        // With exactly two resolutions, this picks the one not in use. Its index is its position
        // in the control bar list.
        val other = activity.viewModel.resolutions.first { it != activity.viewModel.selectedResolution }
        val position = activity.viewModel.resolutions.indexOf(other)
        activity.binding().controlBar.tvResolution.performClick()
        val list = activity.binding().controlBar.recycler
        host.await { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        // The SDK fragment's static currentResolution shows what the player switched to. The label
        // uses the video-type text of that resolution.
        host.await { SdkDetailFragment.currentResolution == other }
        assertEquals(other.toString(VideoRef.TYPE_VIDEO), activity.binding().controlBar.tvResolution.text.toString())
    }

    /**
     * Returns the first record for 1001, or null while none is stored yet.
     */
    private fun history(): EpisodeItem? =
        PlayDB.dbInstance.recordDao().getHistoryByPlayId(1001L).firstOrNull() as EpisodeItem?
}
