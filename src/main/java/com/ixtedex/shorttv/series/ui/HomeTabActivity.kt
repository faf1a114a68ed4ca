/*
 * Hosts the three-tab home screen: a ViewPager2 with swiping turned off holds a feed page, a drama
 * page and a playlist page kept in HomeViewModel.fragments. Tab clicks only write
 * HomeViewModel.selectedTab, and its observer runs selectTab, which updates highlights, toolbar
 * icons, pager padding and the shown page. Page-show and page-hide callbacks from the base
 * activity are forwarded to the added fragments, pause or resume the feed, post analytics and, on
 * a normal return, choose between an overlay-permission dialog and a notification-permission
 * dialog. The popup choice and counters are read and written through AppSettings, while
 * permissionRequesting marks a system permission request in flight so that hiding and returning
 * around the system dialog is not handled as an ordinary page change.
 */
package com.ixtedex.shorttv.series.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding as ScreenBinding
import androidx.viewpager2.widget.ViewPager2
import fever.AppAdManager
import fever.AdScene
import fever.Analytics
import fever.AppComponents
import fever.AppContextHolder
import fever.AppLifecycleTracker
import fever.AppSettings.INSTANCE as AppSettings
import fever.BaseActivity
import fever.CompatUtils
import fever.CoroutineUtils
import fever.HomeTabsFragment as DramaTabFragment
import fever.EpisodeSelection
import fever.EventBus
import fever.ShortPlayTabFragment as FeedFragment
import fever.FloatWindowDialog
import fever.FragmentListAdapter
import fever.HomeTabBinding
import fever.HomeTopBarBinding
import fever.HomeViewModel
import fever.NotificationPermissionDialog
import fever.NullChecks
import fever.PageEvent
import fever.PermissionState
import fever.PlayDetailViewModel
import fever.TabbedPagerFragment as PlaylistFragment
import fever.RateDialogFragment
import fever.RewardState
import fever.TrackParams
import fever.ViewFinder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class HomeTabActivity : BaseActivity<ScreenBinding>(), View.OnClickListener {

    /**
     * Cast of the base binding; it is valid only because createBinding returns a HomeTabBinding.
     */
    private val bind get() = binding as HomeTabBinding
    /**
     * Resolved on first use; its selectedIndex is the current tab index, which selectTab compares
     * against to ignore repeated selections and which trackPageShow, onReturnForeground and
     * onPageHide read.
     */
    val tabStateLazy: Lazy<PlayDetailViewModel> = lazy { PlayDetailViewModel.get(this) }
    val rewardStateLazy: Lazy<RewardState> = lazy { RewardState.get(this) }
    var notificationPermissionDialog: NotificationPermissionDialog? = null
    var floatWindowDialog: FloatWindowDialog? = null
    /**
     * Set true when a POST_NOTIFICATIONS request is launched. While true, onPageHide does nothing
     * and onPageShow skips the popup logic; a "normal return page" clears it.
     */
    var permissionRequesting = false
    val homeViewModelLazy: Lazy<HomeViewModel> = lazy { HomeViewModel.get(this) }
    /**
     * isPageActive reports the negation of this flag, and onResume clears it.
     */
    var pendingReturn = false

    companion object {
        /**
         * Exposes the companion object as a static field for Java callers.
         */
        @JvmField val companion: Companion = this

        fun newIntent(context: Context, from: String?): Intent = AppComponents(1).createLaunchIntent(context, from)

        @JvmStatic
        fun openTab(context: Context, from: String?) = AppComponents(1).launchActivity(context, from)

        /**
         * Counts the chances to show a permission pop-up and returns true once every
         * configured interval (true is displayed)
         */
        @JvmStatic
        fun shouldShowPermissionPopup(): Boolean {
            // The message holds the current counter and limit and is used only as the argument of
            // the parameter check below.
            val logString = "The current number of display intervals for custom permission pop-up windows " +
                    AppSettings.displayIntervalCount + " Cloud control: " + AppSettings.displayIntervalLimit
            NullChecks.checkParameter(logString, "logString")
            // Worked example with displayIntervalLimit 2: the counter goes 1, 2, 3, and 3 % 3 == 0
            // returns true and resets it to 0, so true comes on every third call. With a limit of
            // 0 every call returns true.
            AppSettings.displayIntervalCount = AppSettings.displayIntervalCount + 1
            if (AppSettings.displayIntervalCount % (AppSettings.displayIntervalLimit + 1) == 0) {
                AppSettings.displayIntervalCount = 0
                return true
            }
            return false
        }
    }

    override fun createBinding(): ScreenBinding {
        // Inflates without a parent and looks up every required child by id. Any missing view
        // aborts with a NullPointerException that names the resource, built by missingView.
        val view = layoutInflater.inflate(2131558429, null, false)
        val ivSearch = ViewFinder.findChildViewById(2131362403, view) as ImageView?
            ?: throw missingView(view, 2131362403)
        val ivTabDrama = ViewFinder.findChildViewById(2131362407, view) as ImageView?
            ?: throw missingView(view, 2131362407)
        val ivTabPlay = ViewFinder.findChildViewById(2131362408, view) as ImageView?
            ?: throw missingView(view, 2131362408)
        val ivTabPlaylist = ViewFinder.findChildViewById(2131362409, view) as ImageView?
            ?: throw missingView(view, 2131362409)
        val setting = ViewFinder.findChildViewById(2131362865, view) as ImageView?
            ?: throw missingView(view, 2131362865)
        val tabContainer = ViewFinder.findChildViewById(2131362930, view) as LinearLayout?
            ?: throw missingView(view, 2131362930)
        val tabDrama = ViewFinder.findChildViewById(2131362931, view) as LinearLayout?
            ?: throw missingView(view, 2131362931)
        val tabPlay = ViewFinder.findChildViewById(2131362934, view) as LinearLayout?
            ?: throw missingView(view, 2131362934)
        val tabPlaylist = ViewFinder.findChildViewById(2131362935, view) as LinearLayout?
            ?: throw missingView(view, 2131362935)
        val toolbar = ViewFinder.findChildViewById(2131362982, view) as FrameLayout?
            ?: throw missingView(view, 2131362982)
        val tvTabDrama = ViewFinder.findChildViewById(2131363113, view) as TextView?
            ?: throw missingView(view, 2131363113)
        val tvTabPlay = ViewFinder.findChildViewById(2131363114, view) as TextView?
            ?: throw missingView(view, 2131363114)
        val tvTabPlaylist = ViewFinder.findChildViewById(2131363115, view) as TextView?
            ?: throw missingView(view, 2131363115)
        val viewpager2 = ViewFinder.findChildViewById(2131363149, view) as ViewPager2?
            ?: throw missingView(view, 2131363149)
        // Root of the included top bar, cast to ConstraintLayout when the top bar binding is
        // built.
        val topBar = ViewFinder.findChildViewById(2131363153, view)
            ?: throw missingView(view, 2131363153)
        // Views of the included top bar layout are looked up inside it
        val topBarCard = ViewFinder.findChildViewById(2131362089, topBar) as CardView?
            ?: throw missingView(topBar, 2131362089)
        val topBarIcon = ViewFinder.findChildViewById(2131362396, topBar) as ImageView?
            ?: throw missingView(topBar, 2131362396)
        // The result is discarded, but the lookup still throws if the view is absent, so this view
        // is required even though the binding does not keep it.
        ViewFinder.findChildViewById(2131362400, topBar) as TextView?
            ?: throw missingView(topBar, 2131362400)
        val topBarImage = ViewFinder.findChildViewById(2131362401, topBar) as ImageView?
            ?: throw missingView(topBar, 2131362401)
        val topBarTitle = ViewFinder.findChildViewById(2131363094, topBar) as TextView?
            ?: throw missingView(topBar, 2131363094)
        val topBarSubtitle = ViewFinder.findChildViewById(2131363101, topBar) as TextView?
            ?: throw missingView(topBar, 2131363101)
        val topBarAction = ViewFinder.findChildViewById(2131363116, topBar) as TextView?
            ?: throw missingView(topBar, 2131363116)
        val topBarBinding = HomeTopBarBinding(
            topBar as ConstraintLayout,
            topBarCard, topBarIcon, topBarImage, topBarTitle, topBarSubtitle, topBarAction
        )
        return HomeTabBinding(
            view as ConstraintLayout, ivSearch, ivTabDrama, ivTabPlay, ivTabPlaylist, setting,
            tabContainer, tabDrama, tabPlay, tabPlaylist, toolbar, tvTabDrama, tvTabPlay,
            tvTabPlaylist, viewpager2, topBarBinding
        )
    }

    /**
     * Builds, but does not throw, the exception naming the id's resource entry; getResourceName
     * throws on its own if the id is unknown.
     */
    private fun missingView(parent: View, id: Int): NullPointerException {
        val resourceName = parent.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The tab bar is the only view returned to the base class's ignored-view list.
     */
    override fun ignoredViews(): ArrayList<View> = arrayListOf(bind.tabContainer)
    override fun isPageActive() = !pendingReturn

    val tabState: PlayDetailViewModel get() = tabStateLazy.value

    val homeViewModel: HomeViewModel get() = homeViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Interstitial and reward ads are requested before any tab is shown.
        AppAdManager.preloadAd(this, AdScene.SCENE_INT_PLAY_DETAIL)
        AppAdManager.preloadAd(this, AdScene.SCENE_INT_DETAIL_PLAY_SWITCH)
        AppAdManager.preloadAd(this, AdScene.SCENE_REWARD)
        applyStatusBarPadding(bind.toolbar, 0)
        // This observer is the only path from tab clicks to selectTab. selectTab writes the same
        // value back, and the repeat call returns at its early index check, so no loop forms.
        homeViewModel.selectedTab.observe(this) {
            selectTab(it)
        }
        // selectTab posts pageShowEvent after each real switch, so every tab change posts the new
        // tab's show event.
        homeViewModel.pageShowEvent.observe(this) {
            trackPageShow()
        }
        // Long press opens the debug screen only when entranceClickEvent returns true; returning
        // false leaves the press unconsumed, so the normal click can still fire.
        bind.setting.setOnLongClickListener {
            if (DebugConfigActivity.entranceClickEvent()) {
                startActivity(Intent(this, DebugConfigActivity::class.java))
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
        bind.setting.setOnClickListener(this)
        bind.ivSearch.setOnClickListener(this)
        bind.tabPlay.setOnClickListener(this)
        bind.tabDrama.setOnClickListener(this)
        bind.tabPlaylist.setOnClickListener(this)
        // Fragments are created only when the view model's list is empty, so a recreated activity
        // reuses the same instances. The order 0 feed, 1 drama, 2 playlist is relied on by
        // onRefresh, onPageShow, selectTab and trackPageShow.
        if (homeViewModel.fragments.isEmpty()) {
            homeViewModel.fragments.add(FeedFragment())
            homeViewModel.fragments.add(DramaTabFragment())
            homeViewModel.fragments.add(PlaylistFragment())
        }
        bind.viewpager2.run {
            // A limit of 2 keeps all three pages alive whichever page is shown; with user swiping
            // off, pages change only through selectTab.
            offscreenPageLimit = 2
            isUserInputEnabled = false
            adapter = FragmentListAdapter(homeViewModel.fragments, supportFragmentManager, lifecycle, 0)
        }

        // Request the notification permission
        requestNotificationPermission()
    }

    /**
     * setIntent makes later getIntent calls see the new intent. A push jump forces the feed tab,
     * and selectTab(0) does nothing if the feed is already current.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (AppLifecycleTracker.jumpFrom == "from_push") {
            selectTab(0)
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingReturn) {
            pendingReturn = false
        }
    }

    /**
     * Coming back to the foreground asks again for notification permission, within the request
     * count limit, and unpauses the feed when it is the current tab.
     */
    override fun onReturnForeground() {
        super.onReturnForeground()
        requestNotificationPermission()
        if (tabState.selectedIndex == 0) {
            homeViewModel.feedPaused.value = false
        }
    }

    /**
     * Only the feed page refreshes, and only once its fragment is attached.
     */
    override fun onRefresh() {
        if (homeViewModel.fragments.isNotEmpty() && homeViewModel.fragments[0].isAdded) {
            (homeViewModel.fragments[0] as FeedFragment).refresh()
        }
    }

    /**
     * page is a tag string; the values checked here are "enter", "hide loading page" and "normal
     * return page".
     */
    override fun onPageShow(page: String) {
        super.onPageShow(page)

        val plazaTabF = homeViewModel.fragments[1]
        val shortPlayTabF = homeViewModel.fragments[0]
        if (plazaTabF.isAdded) {
            val dramaTab = plazaTabF as DramaTabFragment
            // Each fragment's handler runs in that fragment's own lifecycleScope, so it is
            // cancelled with the fragment.
            dramaTab.lifecycleScope.launch {
                dramaTab.onPageShow(page)
            }
        }

        if (shortPlayTabF.isAdded) {
            val feed = shortPlayTabF as FeedFragment
            if (page == "hide loading page") {
                feed.pageShowTime = System.currentTimeMillis()
            }
            feed.lifecycleScope.launch {
                feed.onPageShow(page)
            }
        }

        if (page != "enter") {
            // For any page except "enter", a missing or unloaded reward ad posts the tab's show
            // event and starts a new reward preload.
            if (!rewardStateLazy.value.isLoaded || rewardStateLazy.value.rewardAd == null) {
                trackPageShow()
                AppAdManager.preloadAd(this, AdScene.SCENE_REWARD)
            }
        }

        // Back from watching, the rate dialog comes first when its settings say it is due.
        if (page == "normal return page" && RateDialogFragment.showIfDue(this)) {
            return
        }

        // The popup logic runs only when no system request is in flight and either overlay
        // permission is missing or AppSettings.interfaceOn is off.
        if (page == "normal return page") {
            if (!permissionRequesting
                && (!PermissionState.hasOverlayPermission() || !AppSettings.interfaceOn)
            ) {
                // Android 13 or above can still ask for the notification permission
                val isApply = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && AppSettings.notificationRequestCount < 2
                // Pick which permission pop-up is due next from the current permission state
                if (!PermissionState.hasOverlayPermission() || !PermissionState.hasNotificationPermission()) {
                    // popupType 1 leads to the overlay dialog and 2 to the notification dialog.
                    // Examples: both permissions missing with isApply true gives 1; overlay
                    // granted, notifications missing and type 1 gives 2; notifications granted,
                    // overlay missing and type 2 gives 1.
                    if (!PermissionState.hasOverlayPermission()
                        && !PermissionState.hasNotificationPermission()
                        && isApply
                    ) {
                        AppSettings.popupType = 1
                    } else {
                        if (PermissionState.hasOverlayPermission()) {
                            if (AppSettings.popupType == 1 && !PermissionState.hasNotificationPermission()) {
                                AppSettings.popupType = 2
                            }
                        }
                        if (PermissionState.hasNotificationPermission()) {
                            if (AppSettings.popupType == 2 && !PermissionState.hasOverlayPermission()) {
                                AppSettings.popupType = 1
                            }
                        }
                    }
                }
                // Type 1 also needs interfaceOn. In every other case the notification branch is
                // tried, and it needs isApply false, meaning the system request is unavailable
                // below Android 13 or both direct requests have been used.
                if (AppSettings.popupType == 1 && AppSettings.interfaceOn) {
                    // Because of short-circuiting, the interval counter advances only when popups
                    // are not blocked and overlay permission is missing, and before the finishing
                    // and destroyed checks.
                    if (!isPopupBlocked
                        && !PermissionState.hasOverlayPermission()
                        && shouldShowPermissionPopup()
                        && !isFinishing
                        && !isDestroyed
                    ) {
                        val dialog = floatWindowDialog
                        // One dialog instance is created and reused, and it is shown only when it
                        // is not already added, so it is never shown twice at once.
                        if (dialog == null || !dialog.isAdded) {
                            if (floatWindowDialog == null) {
                                floatWindowDialog = FloatWindowDialog().apply {
                                    onConfirmClick = {
                                        // The dialog opened the overlay settings; the tips page
                                        // shows over them how to turn the switch on.
                                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                                            startActivity(Intent(this@HomeTabActivity, PermTipsActivity::class.java))
                                        }
                                    }
                                }
                            }
                            Analytics.postEvent("df_floatwin_window_show", null)
                            floatWindowDialog!!.show(supportFragmentManager, FloatWindowDialog::class.java.simpleName)
                            val context = AppContextHolder.getContext()
                            // If notifications are also off, the next qualifying return turns to
                            // the notification dialog.
                            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                AppSettings.popupType = 2
                            }
                        }
                    }
                } else if (!isApply
                    && !isPopupBlocked
                    && !PermissionState.hasNotificationPermission()
                    && shouldShowPermissionPopup()
                    && !isFinishing
                    && !isDestroyed
                ) {
                    val dialog = notificationPermissionDialog
                    if (dialog == null || !dialog.isAdded) {
                        if (notificationPermissionDialog == null) {
                            notificationPermissionDialog = NotificationPermissionDialog().apply {
                                // Confirm starts the system request with request code 1206 and
                                // sets permissionRequesting, so the hide and return caused by the
                                // system dialog are ignored.
                                onConfirmClick = {
                                    ActivityCompat.requestPermissions(
                                        this@HomeTabActivity,
                                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                                        1206
                                    )
                                    permissionRequesting = true
                                }
                            }
                        }
                        notificationPermissionDialog!!.show(
                            supportFragmentManager,
                            NotificationPermissionDialog::class.java.simpleName
                        )
                        Analytics.postEvent("df_notifper_window_show", null)
                        // If overlay permission is also missing, the next qualifying return turns
                        // back to the overlay dialog.
                        if (!Settings.canDrawOverlays(AppContextHolder.getContext())) {
                            AppSettings.popupType = 1
                        }
                        homeViewModel.notificationDialogShown.value = true
                    }
                }
            }
            // Cleared after the popup logic on every normal return, so the return that follows a
            // system permission dialog restores ordinary hide handling.
            if (permissionRequesting) {
                permissionRequesting = false
            }
        }
        if (page == "enter" || page == "hide loading page") {
            // User state is refreshed on entry and after the loading page only when both stored
            // values are non-negative.
            if (AppSettings.lastSyncTime >= 0L && AppSettings.syncFlag >= 0) {
                homeViewModel.refreshUserState(true)
            }
        }
    }

    override fun onPageHide(backPage: String) {
        // While a system request is in flight, the whole hide is skipped, including the base class
        // call.
        if (!permissionRequesting) {
            if (tabState.selectedIndex == 0) {
                homeViewModel.feedPaused.value = true
            }
            super.onPageHide(backPage)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base back handling, a "back" PageEvent is emitted on the EventBus from a new
        // MainScope coroutine.
        val event = PageEvent(10001, "back", null)
        EventBus.get()
        MainScope().launch {
            EventBus.get().emit(event)
        }
    }

    /**
     * Requests POST_NOTIFICATIONS directly only on Android 13+, when popups are not blocked,
     * notifications are off, fewer than two requests have been made and overlay permission is
     * missing. Example: count 0 requests and becomes 1, count 1 requests and becomes 2, and later
     * calls fall through and clear the flag.
     */
    fun requestNotificationPermission() {
        if (!isPopupBlocked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val context = AppContextHolder.getContext()
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                if (AppSettings.notificationRequestCount < 2) {
                    // With overlay permission granted it returns here and leaves
                    // permissionRequesting unchanged.
                    if (Settings.canDrawOverlays(AppContextHolder.getContext())) {
                        return
                    }
                    AppSettings.notificationRequestCount = AppSettings.notificationRequestCount + 1
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        1206
                    )
                    permissionRequesting = true
                    return
                }
            }
        }
        permissionRequesting = false
    }

    /**
     * Returns false and changes nothing when the index is already current; otherwise it stores the
     * index, tells the drama tab, echoes the value into selectedTab and returns true.
     */
    fun selectTab(index: Int): Boolean {
        if (tabState.selectedIndex == index) {
            return false
        }
        tabState.selectedIndex = index
        (homeViewModel.fragments[1] as DramaTabFragment).onTabSwitched()
        homeViewModel.selectedTab.value = tabState.selectedIndex
        clearTabSelection()
        val current = tabState.selectedIndex
        clearTabSelection()
        // Assumes tabContainer's children are in pager page order; the chosen child drives the
        // highlight and padding.
        val childAt = bind.tabContainer.getChildAt(current)
        childAt.isSelected = true
        // The settings icon is shown only on the feed tab, and the search icon only on the drama
        // tab.
        bind.setting.visibility = if (childAt == bind.tabPlay) View.VISIBLE else View.GONE
        bind.ivSearch.visibility = if (childAt == bind.tabDrama) View.VISIBLE else View.GONE
        if (childAt == bind.tabPlay) {
            bind.ivTabPlay.isSelected = true
            val pager = bind.viewpager2
            // The feed page gets no top padding, while the other two tabs get 10dp plus the status
            // bar height.
            pager.setPadding(pager.paddingLeft, 0, pager.paddingRight, pager.paddingBottom)
            CoroutineUtils.setGradientTextDefault(bind.tvTabPlay, getString(2131951871))
        } else if (childAt == bind.tabDrama) {
            bind.ivTabDrama.isSelected = true
            val pager = bind.viewpager2
            val statusBarHeight = CompatUtils.getStatusBarHeight(this)
            // Unit 1 is dip. Example at density 2.72: 10dp is 27.2px, plus 0.5 gives 27.7, which
            // rounds to 28; with a 66px status bar the top padding is 94.
            val top = (TypedValue.applyDimension(
                1, 10f, AppContextHolder.getContext().resources.displayMetrics
            ) + 0.5f).roundToInt() + statusBarHeight
            pager.setPadding(pager.paddingLeft, top, pager.paddingRight, pager.paddingBottom)
            CoroutineUtils.setGradientTextDefault(bind.tvTabDrama, getString(2131951825))
        } else if (childAt == bind.tabPlaylist) {
            bind.ivTabPlaylist.isSelected = true
            val pager = bind.viewpager2
            val statusBarHeight = CompatUtils.getStatusBarHeight(this)
            val top = (TypedValue.applyDimension(
                1, 10f, AppContextHolder.getContext().resources.displayMetrics
            ) + 0.5f).roundToInt() + statusBarHeight
            pager.setPadding(pager.paddingLeft, top, pager.paddingRight, pager.paddingBottom)
            Analytics.postEvent("df_playlist_in_click", null)
            CoroutineUtils.setGradientTextDefault(bind.tvTabPlaylist, getString(2131952100))
        }
        // The page is taken from the tab's tag string, which must hold a valid integer or toInt
        // throws.
        bind.viewpager2.currentItem = (childAt.tag as String).toInt()
        homeViewModel.pageShowEvent.value = Unit
        return true
    }

    fun clearTabSelection() {
        // Finds the first selected tab, clears its icon and gradient text, then its selected
        // state; it returns at once if no tab is selected.
        val view = (0 until bind.tabContainer.childCount).map { bind.tabContainer.getChildAt(it) }.firstOrNull { it.isSelected } ?: return
        if (view == bind.tabPlay) {
            bind.ivTabPlay.isSelected = false
            CoroutineUtils.clearGradient(bind.tvTabPlay)
        } else if (view == bind.tabDrama) {
            bind.ivTabDrama.isSelected = false
            CoroutineUtils.clearGradient(bind.tvTabDrama)
        } else if (view == bind.tabPlaylist) {
            bind.ivTabPlaylist.isSelected = false
            CoroutineUtils.clearGradient(bind.tvTabPlaylist)
        }
        view.isSelected = false
    }

    override fun onClick(v: View) {
        when (v) {
            bind.setting -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }
            bind.tabPlay, bind.tabDrama, bind.tabPlaylist -> {
                // Tab click event
                homeViewModel.selectedTab.value = (v.tag as String).toInt()
            }
            bind.ivSearch -> {
                Analytics.postEvent("df_search_entry_click", null)
                startActivity(Intent(this, SearchActivity::class.java))
            }
        }
    }

    fun trackPageShow() {
        // The event depends on the current tab index; indexes outside 0..2 post nothing.
        when (tabState.selectedIndex) {
            0 -> {
                val selection = tabState.playChangeData.value as EpisodeSelection?
                val series = selection?.shortPlay
                // An empty series name is sent when no episode selection exists.
                val seriesName: Any? = if (series != null) series.title else ""
                Analytics.postEvent(
                    "df_foryou_page_show",
                    mapOf(
                        TrackParams.collectionName(this),
                        TrackParams.mainCategory(this),
                        Pair("series_name", seriesName),
                    )
                )
            }
            1 -> {
                Analytics.postEvent("df_category_show", null)
            }
            2 -> {
                Analytics.postEvent("df_playlist_page_show", null)
            }
        }
    }

}
