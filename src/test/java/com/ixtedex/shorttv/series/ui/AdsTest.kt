/*
 * Opens the play page of drama 1001 and checks two ad scenes through the impressions a listener
 * records. The first is the rewarded ad from the unlock dialog, which raises the stored lock count
 * and moves playback past the lock. The second is the interstitial on switching episodes, which
 * follows the switch interval and is skipped once while a no-ad credit remains. setUp clears the
 * watch history and the drama's unlock row, caches the drama and registers the listener. tearDown
 * removes the listener, so the shared AppAdManager keeps none from a finished test.
 */
package com.ixtedex.shorttv.series.ui

import com.bytedance.sdk.shortplay.detail.SdkCore
import com.ixtedex.shorttv.series.AppHost
import com.ixtedex.shorttv.series.PlayDB
import fever.AdInstance
import fever.AdScene
import fever.AdSceneManager
import fever.AppAdListener
import fever.AppAdManager
import fever.AppSettings
import fever.Episode
import fever.EpisodeItem
import fever.UnlockDialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The rewarded unlock and the play-switch interstitial over the TradPlus stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdsTest {
    @get:Rule
    val host = AppHost()
    /**
     * Collects the scene of each ad impression; the tests only check whether a scene is present.
     */
    private val shown = mutableListOf<AdScene>()
    private val recorder = object : AppAdListener() {
        override fun onAdImpression(ad: AdInstance) {
            shown += ad.adScene
        }
    }

    @Before
    fun setUp() {
        host.start()
        // No page is opened until the SDK reports init state 2.
        host.await { SdkCore.getInitState() == 2 }
        // The database outlives each test's app: no watch history or unlock from an earlier test.
        PlayDB.dbInstance.recordDao().let { dao -> dao.getAll().forEach { dao.delete(it) } }
        PlayDB.dbInstance.unlockDao().queryByPlayId(1001L)?.let { PlayDB.dbInstance.unlockDao().delete(it) }
        // 8 episodes; with the settings' defaults episode 6 is the first locked one, 2 more per unlock.
        PlayDB.dbInstance.historyDao.insert(
            listOf(Episode(0L, 1001L, "The Heiress Returns", ArrayList<Any>(), 8, 1, "", "", "en", ArrayList<Any>(), false, false, false, 0, false))
        )
        AppAdManager.addAdListener(recorder)
    }

    @After
    fun tearDown() {
        AppAdManager.removeAdListener(recorder)
    }

    @Test
    fun theLockedEpisodeIsUnlockedByTheRewardedAdAndPlays() {
        // playingIndex counts episodes from 1 while the pager counts from 0. After opening at
        // episode 5, setting the pager to 5 moves to episode 6, the first locked one, which brings
        // up the unlock dialog.
        val activity = host.openPlayPage(5)
        host.await { activity.viewModel.playingIndex == 5 }
        activity.binding().viewpager2.currentItem = 5

        host.await { activity.supportFragmentManager.findFragmentByTag("UnlockDialog")?.isAdded == true }
        // Closed without watching, the dialog returns to the episode that was playing, and the history keeps it.
        (activity.supportFragmentManager.findFragmentByTag("UnlockDialog") as UnlockDialogFragment).binding!!.close.performClick()
        host.await { activity.supportFragmentManager.findFragmentByTag("UnlockDialog") == null }
        // A fixed 100 ms wait with an always-true condition lets the pager settle after the dialog
        // closes.
        host.await(Duration.ofMillis(100)) { true }
        // Pager item 4 is episode 5, and the history row for this drama holds 5 in playCount.
        assertEquals(4, activity.binding().viewpager2.currentItem)
        assertEquals(5, (PlayDB.dbInstance.recordDao().getHistoryByPlayId(1001L).single() as EpisodeItem).playCount)

        activity.binding().viewpager2.currentItem = 5
        host.await { activity.supportFragmentManager.findFragmentByTag("UnlockDialog")?.isAdded == true }
        val dialog = activity.supportFragmentManager.findFragmentByTag("UnlockDialog") as UnlockDialogFragment
        // Tapping the dialog's layout plays the rewarded ad; the dialog then goes away, and
        // SCENE_REWARD is among the impressions.
        dialog.binding!!.layout.performClick()

        host.await { activity.supportFragmentManager.findFragmentByTag("UnlockDialog") == null }
        assertTrue(AdScene.SCENE_REWARD in shown)
        // The unlock adds 2 to the first locked episode 6, giving curLockNum 8, the drama's full
        // length, and playback moves on to episode 6.
        host.await { PlayDB.dbInstance.unlockDao().queryByPlayId(1001L)?.curLockNum == 8 }
        host.await { activity.viewModel.playingIndex == 6 }
        assertEquals(6, activity.currentIndex)
    }

    @Test
    fun anInterstitialShowsOnTheConfiguredSwitchUnlessANoAdCreditIsLeft() {
        // Sets the switch interval to 2 through its property delegate. The interstitial then comes
        // on the second switch, to episode 3, and not on the first.
        AdSceneManager.switchAdInterval.setValue(AdSceneManager.INSTANCE, AdSceneManager.properties[9], 2L)
        val activity = host.openPlayPage(1)
        host.await { activity.viewModel.playingIndex == 1 }

        switchTo(activity, 2)
        assertTrue(AdScene.SCENE_INT_DETAIL_PLAY_SWITCH !in shown)
        switchTo(activity, 3)
        host.await { AdScene.SCENE_INT_DETAIL_PLAY_SWITCH in shown }

        // With a no-ad credit the next due interstitial is skipped and the credit used up.
        shown.clear()
        // With one credit, the next due interstitial (at the switch to episode 5, two switches on)
        // is skipped, and the count drops to 0.
        AppSettings.nowNoAdCount.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[35], 1)
        switchTo(activity, 4)
        switchTo(activity, 5)
        assertEquals(0, AppSettings.INSTANCE.nowNoAdCount)
        assertTrue(AdScene.SCENE_INT_DETAIL_PLAY_SWITCH !in shown)
    }

    private fun switchTo(activity: PlayDetailActivity, episode: Int) {
        // The pager is zero-based and playingIndex one-based, hence the minus one.
        activity.binding().viewpager2.currentItem = episode - 1
        host.await { activity.viewModel.playingIndex == episode }
        // Lets the interstitial loaded on this switch report back.
        host.await(Duration.ofMillis(100)) { true }
    }
}
