/*
 * Searches the cached dramas through SearchActivity's text field and reads what the page shows.
 * setUp replaces the cache with three known dramas and builds the page; search() types a query and
 * waits until the view model has run that exact query and the concat adapter shows either results
 * or the empty view, and results() reads the play ids of the result adapter only while it is
 * attached. The second test also checks that past queries come back as chips, newest first, and
 * that a result opens the play page.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Looper
import android.widget.TextView
import com.ixtedex.shorttv.series.AppHost
import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.R
import fever.Episode
import fever.SearchResultItem
import java.time.Duration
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

/** The search page over the cached dramas (t_short_play). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchTest {
    @get:Rule
    val host = AppHost()
    private lateinit var page: SearchActivity

    @Before
    fun setUp() {
        host.start()
        // The database outlives a test in this process: the cache holds only these dramas.
        PlayDB.dbInstance.historyDao.deleteAll()
        PlayDB.dbInstance.historyDao.insert(listOf(
            drama(1001L, "The Heiress Returns", "A disowned daughter comes back to claim her family's company."),
            drama(1002L, "Midnight Contract", "A bodyguard, a billionaire and a deal that runs until dawn."),
            drama(1003L, "Crown of Ashes", "An exiled prince gathers allies for one last battle."),
        ))
        page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    @Test
    fun titleMatchesComeFirstThenDescriptionsAndNoMatchShowsTheEmptyView() {
        // "on" is in 1002's title and in 1003's description.
        assertEquals(listOf(1002L, 1003L), search("on"))
        // "bodyguard" is only in 1002's description.
        assertEquals(listOf(1002L), search("bodyguard"))
        search("zzz")
        // No match puts the empty adapter into the concat adapter.
        assertTrue(page.concatAdapter.adapters.contains(page.emptyAdapter.value))
    }

    @Test
    fun aHistoryChipRepeatsItsSearchAndAResultOpensThePlayPage() {
        search("crown")
        search("midnight")
        // The history chips are read after the field is cleared.
        page.binding().editText.setText("")
        // The newest searches come first.
        host.await(Duration.ofMillis(100)) { page.historyAdapter.history.take(2).map { it.history } == listOf("midnight", "crown") }
        idle()
        val chips = page.binding().searchHistoryRecycler.findViewById<com.google.android.flexbox.FlexboxLayout>(R.id.flex_history)
        (chips.getChildAt(1) as TextView).performClick()
        host.await(Duration.ofMillis(100)) { results() == listOf(1003L) }
        idle()
        // Position 0 of the same recycler now holds the result for crown, 1003, so tapping it must
        // start the play page for that id.
        page.binding().searchHistoryRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(page).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, play.component!!.className)
        assertEquals(1003L, play.getLongExtra("extra_short_play_id", 0))
    }

    private fun search(text: String): List<Long> {
        page.binding().editText.setText(text)
        // Matching lastQuery to the text keeps an answer to an earlier query from ending the wait.
        host.await(Duration.ofMillis(100)) { page.viewModel.lastQuery == text && (results().isNotEmpty() || page.concatAdapter.adapters.contains(page.emptyAdapter.value)) }
        return results()
    }

    /**
     * The result adapter counts only while it is part of the concat adapter; otherwise the list is
     * empty.
     */
    private fun results() = if (page.concatAdapter.adapters.contains(page.resultAdapter))
        page.resultAdapter.items.map { (it as SearchResultItem).episode.playId } else emptyList()

    /**
     * A cached drama with 8 episodes whose description is searched along with its title.
     */
    private fun drama(id: Long, title: String, desc: String) =
        Episode(0L, id, title, ArrayList<Any>(), 8, 1, desc, "", "en", ArrayList<Any>(), false, false, false, 0, false)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
