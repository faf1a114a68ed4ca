/*
 * Opens the home with 13 dramas loaded from the content server and checks each page of the drama
 * tab. It covers Recommend's banner, popular row and cards, the Female and Male pages, and the New
 * page, whose first item's tap starts the play page. page() switches the tab's ViewPager2 and
 * waits until that page's list has rows. cards() keeps only the drama cards among a feed adapter's
 * rows.
 */
package com.ixtedex.shorttv.series.ui

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.shortplay.detail.SdkCore
import com.ixtedex.shorttv.series.AppHost
import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.R
import fever.AppSettings
import fever.BannerItem
import fever.ClassifyAdapter
import fever.ClassifyItem
import fever.HomeFeedAdapter
import fever.HomeTabBinding
import fever.HomeTabsFragment
import fever.ListItem
import fever.PlayRecord
import fever.RecommendSettings
import fever.SearchResultItem
import fever.SettingsStore
import fever.SingleTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The home's drama tab over the dramas that the feed loads from the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DramaTabTest {
    @get:Rule
    // 13 dramas: more than one list page of the SDK's old size (10).
    val host = AppHost(moreDramas = 10)

    @Before
    fun setUp() {
        host.start()
        host.await { SdkCore.getInitState() == 2 }
    }

    @Test
    fun eachPageListsItsDramasInOrderAndATapOpensThePlayPage() {
        // The empty gender, the popular ids and the two new plays are all set before the home is
        // built, so its first load uses them.
        AppSettings.INSTANCE.setGender("")
        RecommendSettings.popularIdSetting.setValue(RecommendSettings.INSTANCE, RecommendSettings.PROPERTIES[5], "[1003,1001]")
        PlayDB.dbInstance.tagDao.insert(listOf(PlayRecord(0, 1003), PlayRecord(0, 1001)))
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // All 13 dramas must be loaded before any page is read.
        host.await { SettingsStore.allLoadedOriginalData.value?.size == 13 }
        (home.getBinding() as HomeTabBinding).tabDrama.performClick()
        val tabs = home.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()

        // Recommend: the banner (the first five) and the cards after it in the loaded order, the popular row in the setting's.
        val recommend = page(tabs, 0)
        val rows = (recommend.adapter as HomeFeedAdapter).items
        // Five dramas in the banner leave eight cards, 1006 to 1013.
        assertEquals((1001L..1005L).toList(), (rows[0] as BannerItem).banners.map { it.playId })
        // The popular row follows the setting's order, 1003 before 1001, not the loaded order.
        assertEquals(listOf(1003L, 1001L), (rows[1] as ClassifyItem).shortPlays.map { it.playId })
        assertTrue(rows[2] is SingleTitle)
        assertEquals((1006L..1013L).toList(), cards(rows))
        // Female and male: the dramas of that gender's category (2 and 1).
        assertEquals(listOf(1002L), cards((page(tabs, 1).adapter as HomeFeedAdapter).items))
        assertEquals(listOf(1001L), cards((page(tabs, 2).adapter as HomeFeedAdapter).items))
        // New: the new plays (t_new_play, which the feed adds to) that are loaded, in the table's order.
        val new = page(tabs, 3)
        // Rows that the feed added to t_new_play are kept only if they are among the loaded ids
        // 1001 to 1013. 1003 comes first because this test inserted it before the feed ran.
        val newPlays = PlayDB.dbInstance.tagDao.getAll().map { it.playId }.filter { it in 1001L..1013L }
        assertEquals(1003L, newPlays[0])
        assertEquals(newPlays, (new.adapter as ClassifyAdapter).items.map { it.playId })

        // Tapping the first New item starts the play page with that drama's id and the New page's
        // from value.
        new.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, play.component!!.className)
        assertEquals(1003L, play.getLongExtra("extra_short_play_id", 0))
        assertEquals("from_new_type", play.getStringExtra("from"))
    }

    /** The list of the drama tab's page [index], once it shows its rows. */
    private fun page(tabs: HomeTabsFragment, index: Int): RecyclerView {
        tabs.binding.viewPager.currentItem = index
        var list: RecyclerView? = null
        host.await {
            // ViewPager2's fragment adapter tags each page "f" + its position.
            list = tabs.childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(if (index == 0) R.id.recommend_short_play_rv else R.id.list)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    /**
     * Play ids of the drama cards only; banner, title and row items are dropped.
     */
    private fun cards(rows: List<ListItem>) = rows.filterIsInstance<SearchResultItem>().map { it.episode.playId }
}
