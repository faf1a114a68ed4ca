/*
 * Robolectric tests of the home feed tab. Before each test, the AppHost rule starts the servers
 * and the app, and setUp waits for the SDK. It also clears the ranking tables and the shared feed
 * value, which outlive a test. openFeed builds HomeTabActivity, takes its only
 * ShortPlayTabFragment and waits for three feed items. The tests check the rank order, paging and
 * the tap to the play page, the caching of plays in other languages, and the automatic jump after
 * episode 1 ends.
 */
package com.ixtedex.shorttv.series.ui

import android.content.Intent
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.detail.SdkCore
import com.ixtedex.shorttv.series.AppHost
import com.ixtedex.shorttv.series.PlayDB
import fever.FeedRequest
import fever.RecommendSettings
import fever.SeriesItem
import fever.ShortPlayRepository
import fever.ShortPlayTabFragment
import fever.TabShortPlayData
import fever.pullSeriesReport
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The home's feed tab over the dramas of the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedTabTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun setUp() {
        host.start()
        // start() must run first, because await only idles the main looper until the SDK reports
        // init state 2. It fails after 30 s.
        host.await { SdkCore.getInitState() == 2 }
        // The ranking reads the play and history tables, which outlive a test in this process.
        val db = PlayDB.dbInstance.openHelper.writableDatabase
        listOf("t_short_play", "t_new_play", "t_history").forEach { db.execSQL("delete from $it") }
        // So is the last feed pulled; data of tab 0 is what the feed ignores.
        ShortPlayRepository.feedData.value = TabShortPlayData(0L, emptyList(), true)
    }

    private fun openFeed(): Pair<HomeTabActivity, ShortPlayTabFragment> {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // single() throws if the home holds no feed fragment or more than one.
        val feed = home.supportFragmentManager.fragments.filterIsInstance<ShortPlayTabFragment>().single()
        // The content data has three dramas (1001, 1002, 1003), so a count of 3 means the whole
        // feed has loaded.
        host.await { feed.getAdapter.itemCount == 3 }
        return home to feed
    }

    @Test
    fun theFeedShowsTheRankedDramasPagesOnAndATapOpensThePlayPage() {
        // The area's rank list puts 1003 ahead of the plays it does not rank (server order).
        RecommendSettings.allListIdSetting.setValue(RecommendSettings.INSTANCE, RecommendSettings.PROPERTIES[1], "[1003]")
        val (home, feed) = openFeed()
        // 1003 comes first from the rank list, then 1001 and 1002 in the server's order.
        assertEquals(listOf(1003L, 1001L, 1002L), feed.getAdapter.items.map { it.playId })
        host.await { feed.binding.floatLayout.tvTitle.text.toString() == "Crown of Ashes" }

        // Page 1 holds 1001, so the floating panel should switch to that drama's title.
        feed.binding.viewPager.currentItem = 1
        host.await { feed.binding.floatLayout.tvTitle.text.toString() == "The Heiress Returns" }
        assertEquals("A disowned daughter comes back to claim her family's company.", feed.binding.floatLayout.tvDescription.text.toString())

        feed.binding.floatLayout.root.performClick()
        // Robolectric records the started intent instead of launching it. The page index 1 matches
        // the viewpager page tapped.
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, play.component!!.className)
        assertEquals(1001L, play.getLongExtra("extra_short_play_id", 0))
        assertEquals(1, play.getIntExtra("extra_cur_play_index", 0))
        assertEquals("from_mainpage_video", play.getStringExtra("from"))
    }

    @Test
    fun dramasInTwoLanguagesBesidesEnglishAreEachCachedOnce() {
        val plays = listOf(ShortPlay(1001L, "A", 8, 1, "", "", "es"), ShortPlay(1002L, "B", 8, 1, "", "", "pt"))
        val cache = SeriesItem()
        // The pull runs on the IO dispatcher, so the main looper stays free for await to idle
        // while it polls isCompleted.
        val pull = CoroutineScope(Dispatchers.IO).launch { pullSeriesReport(plays, 0L, true, cache, FeedRequest(1, "refresh")) }
        host.await { pull.isCompleted }
        // Sorting makes the check independent of the order in which the two languages finish.
        assertEquals(listOf(1001L, 1002L), cache.cachedPlays.map { it.playId }.sorted())
    }

    @Test
    fun aFinishedFirstEpisodeOpensThePlayPageAtEpisodeTwo() {
        val (home, _) = openFeed()
        // The engine stand-in plays episode 1 of the first drama (1001, 21 s) to its end.
        var play: Intent? = null
        // Each turn advances the looper clock by 1 s, so the 21 s episode ends after about 21
        // turns. Each turn drains the started intents until null, keeping the first
        // PlayDetailActivity one.
        host.await(Duration.ofSeconds(1)) {
            play = generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == PlayDetailActivity::class.java.name }
            play != null
        }
        val started = play!!
        assertEquals(1001L, started.getLongExtra("extra_short_play_id", 0))
        // Episode 1 has ended, so the page opens at index 2 with the auto-jump source.
        assertEquals(2, started.getIntExtra("extra_cur_play_index", 0))
        assertEquals("from_auto_jump", started.getStringExtra("from"))
    }
}
