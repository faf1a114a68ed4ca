/*
 * Hosts a vertical pager of episode pages for one short play, chosen by a play id and a starting
 * episode number from the intent. onCreate checks both extras, moves the start forward to the
 * stored history count when that is higher, finds the play in the loaded feed data or the
 * database, seeds the view model's unlock info and then starts the view model's load. setupPages
 * appends one page per episode up to the unlocked count, capped at the episode count. Touches show
 * the toolbar and tips until hideToolbarTask runs, and handleEpisodeSelect decides between the
 * unlock dialog and a limit toast.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.shortplay.api.PSSDK
import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.R
import androidx.viewpager2.widget.ViewPager2
import fever.Analytics
import fever.BaseActivity
import fever.DetailPageChangeCallback
import fever.Episode
import fever.EpisodeItem
import fever.PlayDetailBinding
import fever.PlayDetailPagerAdapter
import fever.PlayDetailViewModel
import fever.SeriesInfo
import fever.SettingsStore
import fever.ShortPlayDetailFragment
import fever.SwitchRunnable
import fever.UnlockCallback
import fever.UnlockDialogFragment
import fever.UnlockListenerImpl
import fever.hideLoading
import fever.leadingTrackParam
import fever.trailingTrackParam
import java.util.ArrayList
import kotlinx.coroutines.launch

class PlayDetailActivity : BaseActivity<PlayDetailBinding>() {

    /**
     * Read from "extra_short_play_id"; 0 means the extra is missing, and onCreate then finishes
     * the activity.
     */
    @JvmField
    var seriesId: Long = -1
    /**
     * A 1-based episode number: slideToEpisode maps episode n to page n - 1. It is compared with
     * curLockNum in showToolbarTemporarily and sent as series_number.
     */
    @JvmField
    var currentIndex: Int = 1
    /**
     * onCreate finishes the activity when this stays null, and setupPages dereferences it with !!.
     */
    @JvmField
    var currentSeries: Episode? = null
    @JvmField
    var unlockListener: PSSDK.ShortPlayBlockResultListener? = null
    /**
     * handleEpisodeSelect shows a new unlock dialog only while this is null and no fragment tagged
     * "UnlockDialog" is added.
     */
    var unlockDialog: UnlockDialogFragment? = null
    /**
     * onBackPressed reports the time since onCreate in whole seconds as watch_time, for example
     * 95,400 ms gives 95.
     */
    var enterTime: Long = 0L
    val viewModel: PlayDetailViewModel by lazy {
        ViewModelProvider(this).get(PlayDetailViewModel::class.java)
    }
    /**
     * Bound to the main looper, so hideToolbarTask runs on the UI thread, where it may change
     * views.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Only when this is 1 does showToolbarTemporarily schedule the auto-hide; otherwise a pending
     * hide is cancelled and the toolbar stays shown.
     */
    @JvmField
    var toolbarMode: Int = 0
    @JvmField
    var lastSlidePosition = -1
    /** Page switches by the episode picker or an unlock, and not by a swipe, count toward no ad. */
    @JvmField
    var isPaused = false
    @JvmField
    var isLoaded = false
    @JvmField
    var userSwitched = false

    // Hides the toolbar and the tips after the countdown
    val hideToolbarTask = SwitchRunnable(this, 23)
    /**
     * setupPages attaches this to the pager once and then only appends to its fragments list.
     */
    val pagerAdapter: PlayDetailPagerAdapter by lazy {
        PlayDetailPagerAdapter(this)
    }

    val pageCallback: DetailPageChangeCallback = DetailPageChangeCallback(this)
    @JvmField
    val unlockCallback: UnlockCallback = UnlockCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTime = System.currentTimeMillis()
        // -1 when the extra is absent, which the check below rejects.
        currentIndex = intent.getIntExtra("extra_cur_play_index", -1)

        setupToolbar(binding().toolbar, "")
        binding().viewpager2.orientation = ViewPager2.ORIENTATION_VERTICAL

        seriesId = intent.getLongExtra("extra_short_play_id", 0L)


        // Bad extras end the activity before any database lookup.
        if (currentIndex < 0 || seriesId == 0L) {
            finish()
            return
        }

        @Suppress("UNCHECKED_CAST")
        val one = PlayDB.dbInstance.recordDao().getHistoryByPlayId(seriesId) as List<EpisodeItem>
        // History can only move the start forward: if the first record's playCount is 5 and the
        // intent asked for 3, playback starts at 5; a count of 2 leaves 3.
        if(one.isNotEmpty() && one[0].playCount>currentIndex){
            currentIndex = one[0].playCount
        }
        // The plays loaded for the feed are checked first, and the database is used only when the
        // id is not found there. The id is the SDK's play id (the Episode's playId).
        currentSeries = SettingsStore.allLoadedOriginalData.value?.find {
            it.playId==seriesId
        }
        if(currentSeries==null) {
            currentSeries = PlayDB.dbInstance.seriesDao().getShortPlayByPlayId(seriesId)
        }

        // Without a play there is nothing to page through.
        if (currentSeries == null) {
            finish()
            return
        }

        // Falls back to the default lock number when no unlock record is stored
        viewModel.mutableUnlockInfo.value = PlayDB.dbInstance.unlockDao().queryByPlayId(seriesId)
            ?: SeriesInfo(seriesId, SettingsStore.defaultLockNum)
        
        // The load runs in a coroutine started from this activity, so onCreate returns without
        // waiting for it.
        launch {
            viewModel.load(this@PlayDetailActivity)
        }
        
    }

    /**
     * Adds pages only for episodes not yet loaded, so calling it again after the lock count rises
     * appends the new ones. With 20 episodes and curLockNum 8, pages 1..8 are added; if curLockNum
     * later becomes 12, loadedCount is 8, so s is 9, episodes 9..12 are added and the range (8, 4)
     * is notified.
     */
    fun setupPages(series: SeriesInfo) {
        // 设置adapter
        if(binding().viewpager2.adapter == null) {
            binding().viewpager2.adapter = pagerAdapter
        }

        // 将短剧信息写进adapter
        val ad = pagerAdapter
        val bean = currentSeries!!
        // The page count is min(curLockNum, episodeCount), so a lock number above the episode
        // count creates no extra pages.
        val size = if (series.curLockNum > bean.episodeCount) {
            bean.episodeCount
        } else {
            series.curLockNum
        }

        // 从哪里开始加
        val s = ad.loadedCount + 1
        // Stored before the loop, so the next call starts after this size.
        ad.loadedCount = size


        if (s <= size) {
            for (i in s..size) {
                val fragment = ShortPlayDetailFragment.newInstance(bean.playId, i, ad.playConfig, true)
                ad.fragments.add(fragment)
                if (i == size) {
                    break
                }
            }
        }

        // s - 1 is the adapter index of the first new page.
        val position = if(s - 1<0) 0 else s - 1
        ad.notifyItemRangeInserted(position,size-s+1)
    }

    /**
     * Calls onPause directly on every ShortPlayDetailFragment the fragment manager holds, so
     * episode pages pause with the activity.
     */
    override fun onPause() {
        super.onPause()
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ShortPlayDetailFragment) {
                fragment.onPause()
            }
        }
    }

    override fun onReturnForeground() {
        super.onReturnForeground()
        // Clears the flag that onPageHide sets.
        viewModel.pageHidden.value = false
    }

    override fun onHideLoading() {
        super.onHideLoading()
        launch { hideLoading() }
    }

    override fun onPageHide(action: String) {
        // The flag is set before the base handling runs.
        viewModel.pageHidden.value = true
        super.onPageHide(action)
    }

    override fun onStop() {
        super.onStop()
        // Forwards the stop to each episode fragment, as onPause does.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ShortPlayDetailFragment) {
                fragment.onStop()
            }
        }
    }

    fun slideToEpisode(episodeIndex: Int) {
        // Episode n maps to page n - 1, clamped at 0; the jump is not animated.
        val pos = if ((episodeIndex - 1) < 0) {
            0
        } else {
            (episodeIndex - 1)
        }

        binding().viewpager2.setCurrentItem(pos,false)
    }

    override fun onPageShow(action: String) {
        super.onPageShow(action)

        val map = mutableMapOf<String, Any?>(
            leadingTrackParam(),
            seriesNumberParam(),
            seriesNameParam(),
            trailingTrackParam()
        )
        addDiscoverPageType(map)
        Analytics.postEvent("df_dramapage_show",map)
    }

    override fun onBackPressed() {
        // The base call runs first; the event below is still posted afterwards.
        super.onBackPressed()

        val map = mutableMapOf<String, Any?>(
            leadingTrackParam(),
            seriesNameParam(),
            seriesNumberParam(),
            trailingTrackParam(),
            "watch_time" to (System.currentTimeMillis()-enterTime)/1000
        )
        addDiscoverPageType(map)

        Analytics.postEvent("df_dramapage_play_back",map)
    }

    override fun ignoredViews(): ArrayList<View> {
        return arrayListOf(
            binding().viewpager2,
            binding().tipsBinding.root
        )
    }

    /**
     * Both down and up show the toolbar, but only up can schedule the hide, so it stays visible
     * while a finger is held down. Every event is still passed to super unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev!=null && ev.action == MotionEvent.ACTION_DOWN) {
            showToolbarTemporarily("action_down")
        } else if (ev!=null && ev.action == MotionEvent.ACTION_UP) {
            showToolbarTemporarily("action_up")
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing until unlock info exists or once currentIndex has reached curLockNum; with
     * curLockNum 10, episode 10 leaves the views as they are. Each accepted call cancels the
     * pending hide and, in mode 1, schedules a new one 3000 ms later for "action_up" or
     * "action_play_start", so "action_down" keeps the toolbar until a later up.
     */
    fun showToolbarTemporarily(action: String) {
        if(viewModel.unlockInfo.value==null){
            return
        }

        if(currentIndex>=viewModel.unlockInfo.value!!.curLockNum){
            return
        }


        if(binding().toolbar.visibility !=View.VISIBLE){
            binding().toolbar.visibility = View.VISIBLE
            binding().tipsBinding.root.visibility = View.VISIBLE
            binding().playbackTipsRoot.visibility = View.VISIBLE
            // Posted only when the toolbar goes from hidden to shown, not on every touch.
            Analytics.postEvent("df_issue_entry_show",null)
        }

        handler.removeCallbacks(hideToolbarTask)
        if(toolbarMode==1) {
            if (action == "action_up") {
                handler.postDelayed(hideToolbarTask, 3000)
            } else if (action == "action_play_start") {
                handler.postDelayed(hideToolbarTask, 3000)
            }
        }
    }

    fun addDiscoverPageType(map: MutableMap<String, Any?>) {
        // The key is added only when the extra is present and non-empty.
        val discoverType = intent.getStringExtra("discover_page_type")
        if(!discoverType.isNullOrEmpty()) {
            map["discover_page_type"] = discoverType
        }
    }

    override fun createBinding(): PlayDetailBinding = PlayDetailBinding.inflate(layoutInflater)
    /**
     * Uses the play's rowId, or an empty string before a play is resolved.
     */
    fun seriesNameParam(): Pair<String,Any> = "series_name" to (currentSeries?.rowId?:"")
    fun seriesNumberParam(): Pair<String,Any> = "series_number" to currentIndex

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun handleEpisodeSelect(activity: PlayDetailActivity, index: Int): Boolean {
            val curIndex = activity.viewModel.unlockInfo.value!!.curLockNum
            if(index == curIndex){
                activity.slideToEpisode(index)
                val oldDialog = activity.supportFragmentManager.findFragmentByTag("SeriesBottomDialog") as DialogFragment?
                if(oldDialog != null && oldDialog.isAdded) {
                    oldDialog.dismiss()
                }

                val run = activity.supportFragmentManager.findFragmentByTag("UnlockDialog")
                // Checks both the tagged fragment and the field, so repeated picks do not stack
                // unlock dialogs.
                if ((run == null || !run.isAdded) && activity.unlockDialog == null) {
                    val listener = UnlockListenerImpl(
                        activity,
                        index
                    )

                    activity.unlockDialog = UnlockDialogFragment()
                    activity.unlockDialog?.let {
                        it.unlockListener = listener
                        it.show(activity.supportFragmentManager, "UnlockDialog")
                    }

                    val map = mutableMapOf<String, Any?>(
                        activity.leadingTrackParam(),
                        activity.seriesNameParam(),
                        activity.seriesNumberParam(),
                        activity.trailingTrackParam()
                    )
                    activity.addDiscoverPageType(map)
                    Analytics.postEvent("df_dramapage_unlock_show", map)
                }
                return true
            }else if (index > curIndex) {
                Toast.makeText(activity, R.string.unlock_limit,Toast.LENGTH_SHORT).show()
                return true
            }
            return false
        }
    }
}
