/*
 * Hosts the short-play feed in a ViewPager2 backed by a lazily built ShortPlayAdapter. setupViews
 * wires the header buttons, registers with the sync, recommend, tag and tab registries, and
 * observes repository and view-model data. Feed updates pass through showData into the adapter,
 * and onDestroy reverses the registrations. loadedCount, compared with loadSize, decides whether
 * requestPage starts a fetch job and whether an ad card goes after the current page. Region and
 * tag changes resort the feed at once when the fragment is not resumed, and otherwise at the next
 * onPause.
 */
package fever

import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.widget.LoadingView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShortPlayTabFragment :
    BaseFragment<ShortTvFragmentFeedBinding>(R.layout.short_tv_fragment_feed),
    RecommendShortPlayFragmentListener,
    TagListener,
    ShortPlayTabListener {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Both view models are created on first access through DeferredViewModelFactory.
     */
    val rankViewModel: MainViewModel by lazy(DeferredViewModelFactory(this, 1) as () -> MainViewModel)

    val detailViewModel: PlayDetailViewModel by lazy(DeferredViewModelFactory(this, 2) as () -> PlayDetailViewModel)

    /**
     * Set together with resortReason while the fragment is resumed; onPause runs the deferred
     * resort and clears both.
     */
    var resortPending: Boolean = false

    /**
     * Follows the detail view model's playedCount. Once it reaches loadSize, requestPage stops and
     * appendInsertPlaceholder may add a card.
     */
    @JvmField
    var loadedCount = 0

    /**
     * Holds the latest job started by requestPage; it is replaced on each launch and cancelled on
     * pause.
     */
    var loadJob: Job? = null

    /**
     * requestPage does nothing while this is 0 or more; it starts at -1.
     */
    @JvmField
    var pendingLoadIndex = -1

    /**
     * Set when a card was due but the adapter was empty. The next first page in showData gets the
     * card at index 1, and the flag is cleared.
     */
    var pendingEmptyCard = false

    var autoPlayEnabled: Boolean = true

    @JvmField
    var retryCount = 0

    /** Whether the next page selection is the feed's first, automatic one. */
    @JvmField
    var firstAutoPlay = true

    /** When the loading page over the home went away (HomeTabActivity). */
    var pageShowTime = 0L

    /** Hears each page's player. */
    @JvmField
    val pageListener = ShortPlayListener(this)

    /** Follows the page on screen. */
    val pageCallback = ViewPagerPageListener(this)

    /**
     * NONE means no resort is pending.
     */
    var resortReason: HiResortReason = HiResortReason.NONE

    var regionCode: String = RegionHolder.get()

    private val adapter = lazy(DeferredViewModelFactory(this, 0) as () -> ShortPlayAdapter)

    /**
     * Kept as a field so the instance given to SyncManager.addListener is the one removed in
     * onDestroy. Each sync event asks for another page.
     */
    val syncListener: () -> Unit = {
        requestPage()
    }

    /**
     * The resorted list is ignored, and the feed is reloaded with false instead.
     */
    val resortCallback: (List<Episode>) -> Unit = {
        ShortPlayRepository.loadFeed(false)
    }

    /**
     * Read fresh on every access, so AdSceneManager's current value applies at each check. A value
     * of -1 makes requestPage do nothing.
     */
    private val loadSize: Long
        get() = AdSceneManager.INSTANCE.getMrecTimeout()

    @get:JvmName("getAdapter")
    val getAdapter: ShortPlayAdapter
        get() = adapter.value

    val getDetailViewModel: PlayDetailViewModel
        get() = detailViewModel

    val getRankViewModel: MainViewModel
        get() = rankViewModel

    /**
     * For example, loadedCount 5 with loadSize 5 gives true, and 4 gives false.
     */
    fun hasReachedLimit(): Boolean = loadedCount >= loadSize

    /** The ad-card timer reached the limit: the card goes in when the home native scene is on. */
    fun onLimitReached() {
        CoroutineLauncher.launch(lifecycleScope, null, 0, HomeSceneCoroutine(this, null), 3)
    }

    fun insertPlaceholdersIfNeeded() = appendInsertPlaceholder()

    /** Each time the tab is resumed the ad-card timer goes on. */
    fun resumedAction() = requestPage()

    fun refresh() = refreshEmptyState()

    suspend fun onPageShow(page: String) {
        HideLoadingCoroutine(page, this).run()
    }

    // Inserts an ad card after the current page once the limit is reached.
    fun appendInsertPlaceholder() {
        // Below the limit nothing happens: loadedCount 4 with loadSize 5 returns here.
        if (loadedCount < loadSize) {
            return
        }

        // With no items yet, the card waits for showData through pendingEmptyCard.
        if (getAdapter.items.isEmpty()) {
            pendingEmptyCard = true
            return
        }

        // No card is added while the page on screen is already a card.
        if (getAdapter.getItem(binding.viewPager.currentItem).isAdItem) {
            return
        }

        // The card goes right after the real position of the current page. If currentItem maps to
        // real position 3, the copy gets the card at index 4 and then replaces the adapter's list.
        val mutableList = ArrayList<Episode>().apply {
            addAll(getAdapter.items)
            add(
                getAdapter.getRealPosition(binding.viewPager.currentItem) + 1,
                ShortPlayAdapter.adCard()
            )
        }
        getAdapter.setItems(mutableList)
    }

    fun cancelLoadJob() {
        // runCatching swallows anything cancel throws, and a null job is skipped.
        runCatching {
            loadJob?.cancel(null)
        }
    }

    override fun onRegionChanged(region: String) {
        if (RegionHolder.get() == region) {
            resortShortPlaysData(HiResortReason.RANK_LIST_CHANGED)
        }
    }

    override fun onTagChanged() {
        resortShortPlaysData(HiResortReason.SELECTED_TAG_CAHNGED)
    }

    override fun onTagReselected() {
        resortShortPlaysData(HiResortReason.SELECTED_TAG_CAHNGED)
    }

    /**
     * Resolves the tag header, the loading view and the pager in that order, throwing a
     * NullPointerException that names the first missing ID. The root must be a RelativeLayout.
     */
    override fun bindView(view: View): ShortTvFragmentFeedBinding {
        val id = R.id.tag_container
        val findChildViewById = ViewFinder.findChildViewById(id, view)

        if (findChildViewById != null) {
            val containerBinding = FeedHeaderBinding.bind(
                findChildViewById
            )
            val id1 = R.id.tag_loading_view
            val viewById = ViewFinder.findChildViewById(id1, view) as LoadingView?
            if (viewById != null) {
                val id2 = R.id.view_pager
                val viewById1 = ViewFinder.findChildViewById(id2, view) as ViewPager2?
                if (viewById1 != null) {
                    return ShortTvFragmentFeedBinding(
                        (view as RelativeLayout),
                        containerBinding,
                        viewById,
                        viewById1
                    )
                }

                val msg = "Missing required view with ID: ${view.resources.getResourceName(id2)}"
                throw NullPointerException(msg)
            }

            val msg =
                "Missing required view with ID: ${view.resources.getResourceName(id1)}"
            throw NullPointerException(msg)
        }

        val msg =
            "Missing required view with ID: ${view.resources.getResourceName(id)}"

        throw NullPointerException(msg)
    }

    override fun setupViews() {
        ShortPlayRepository.checkPlayStatus { status ->
            autoPlayEnabled = status
        }

        binding.tagContainer.run {
            tabView.setOnClickListener {
                requestPage()
            }
            titleView.setOnClickListener {
                requestPage()
            }
            leftButton.setOnClickListener {
                refreshEmptyState()
            }
            rightButton.setOnClickListener {
                ShortPlayRepository.loadFeed(true)
            }
        }

        binding.viewPager.registerOnPageChangeCallback(
            pageCallback
        )
        binding.floatLayout.root.setOnClickListener(ClickListener(this, 1))
        binding.floatLayout.tvDescription.setOnClickListener(ClickListener(this, 2))
        binding.floatLayout.tvResolution.setOnClickListener(ClickListener(this, 3))

        RegionHolder.regionData.observe(this) {
            getAdapter.notifyItemRangeChanged(0, getAdapter.itemCount)
        }

        binding.tagLoadingView.setCallback {
            refreshEmptyState()
        }

        // If the repository already holds an empty list, the loading view goes to state 1 before
        // any observer runs.
        ShortPlayRepository.feedData.value?.let {
            if (it.shortPlays?.isEmpty() == true) {
                binding.tagLoadingView.setState(1)
            }
        }

        // The contains checks stop repeat calls from putting this fragment into the tab and
        // recommend registries twice.
        if (!ShortPlayTabListenerRegistry.listeners.contains(this)) {
            ShortPlayTabListenerRegistry.listeners.add(this)
        }

        SyncManager.addListener(
            syncListener
        )

        if (!RecommendListenerRegistry.listeners.contains(this)) {
            RecommendListenerRegistry.listeners.add(this)
        }

        TagListenerRegistry.register(this)

        // loadedCount follows the played count, which gates requestPage and
        // appendInsertPlaceholder.
        getDetailViewModel.playedCount.observe(this) {
            loadedCount = it
        }

        // Feed values arrive with isRefresh false, so showData swaps the list through setItems
        // instead of rebuilding it.
        ShortPlayRepository.feedData.observe(this) {
            showData(it, false)
        }

        getDetailViewModel.emptyEvent.observe(this) {
            binding.tagLoadingView.setState(2)
        }

        getDetailViewModel.placeholderEnabled.observe(this) {
            if (it) {
                appendInsertPlaceholder()
            }
        }

        getDetailViewModel.statusEvent.observe(this) {
        }

        lifecycleScope.launch {
            refreshEmptyState()
        }
        lifecycleScope.launch {
            ResumeObserverCoroutine(this@ShortPlayTabFragment).run()
        }
        lifecycleScope.launch {
            waitForLifecycle()
        }
    }

    fun openPlayDetail(id: Int, drama_id: Long, from_record: String) {
        // The detail view model is marked as not showing before the discover page opens with
        // drama_id, id, the source and an empty string.
        getDetailViewModel.setShowing(false)
        val requireActivity = requireActivity()
        AppComponents.openDiscoverPage(requireActivity, drama_id, id, from_record, "")
    }

    /**
     * Undoes the sync and recommend registrations, the tag registration and the tab registry entry
     * made in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        SyncManager.removeListener(
            syncListener
        )

        if (RecommendListenerRegistry.listeners.contains(this)) {
            RecommendListenerRegistry.listeners.remove(this)
        }

        TagListenerRegistry.unregister(this)
        ShortPlayTabListenerRegistry.listeners.remove(this)
    }

    override fun onPause() {
        super.onPause()

        // Any running fetch stops when the fragment pauses; a later requestPage can start another.
        cancelLoadJob()

        // Child ShortPlayDetailFragment instances get onPause called directly here, and onStop the
        // same way in onStop.
        childFragmentManager.fragments.forEach {
            if (it is ShortPlayDetailFragment) {
                it.onPause()
            }
        }
        if (resortPending) {
            val hi = resortReason
            // The stored reason goes to ShortPlayRanker, and both fields are reset so the next
            // change is not dropped as a repeat.
            ShortPlayRanker.resort(
                hi,
                resortCallback
            )
            resortPending = false
            resortReason = HiResortReason.NONE
        }
    }

    override fun onStop() {
        super.onStop()
        childFragmentManager.fragments.forEach {
            if (it is ShortPlayDetailFragment) {
                it.onStop()
            }
        }
    }

    fun refreshEmptyState() {
        // An empty repository list sets state 1, while a null value leaves the loading view as it
        // is.
        if (ShortPlayRepository.feedData.value?.shortPlays?.isEmpty() == true) {
            binding.tagLoadingView.setState(1)
        }

        // This check is separate from the one above, so a single call can both set state 1 and
        // force a reload.
        if (isAdapterEmpty()) {
            ShortPlayRepository.loadFeed(true)
        }
    }

    fun isAdapterEmpty(): Boolean {
        val adapter = binding.viewPager.adapter
        return adapter == null || adapter.itemCount == 0
    }

    fun showData(findTabShortPlayData: TabShortPlayData, isRefresh: Boolean) {
        // A failed load shows state 2 only when nothing would be left on screen: an error is set,
        // the pager is empty and the new list is empty.
        if (findTabShortPlayData.error != null && isAdapterEmpty() && findTabShortPlayData.shortPlays.isEmpty()) {
            binding.tagLoadingView.setState(2)
            return
        }

        if (findTabShortPlayData.tabId == 0L) {
            return
        }

        binding.tagContainer.tabView.isSelected = false

        // First pages replace the list, and later pages are appended through addItems.
        if (findTabShortPlayData.isFirstPage) {
            if (findTabShortPlayData.shortPlays.isNotEmpty()) {
                binding.tagLoadingView.setState(4)

                val shortPlays = ArrayList<Episode>()
                shortPlays.addAll(findTabShortPlayData.shortPlays)

                if (isRefresh) {

                    var hasExistingAdCard = false

                    // An existing card is looked for only when the pager already uses this
                    // adapter.
                    if (binding.viewPager.adapter == getAdapter) {
                        for (item in getAdapter.items) {
                            if (item.isAdItem) {
                                hasExistingAdCard = true
                                break
                            }
                        }
                    }

                    // On refresh the list is changed in place and the adapter is set on the pager
                    // again. An earlier or pending card goes in at index 1, so [A, B, C] becomes
                    // [A, card, B, C].
                    getAdapter.items.clear()
                    if (hasExistingAdCard || pendingEmptyCard) {
                        shortPlays.add(
                            1,
                            ShortPlayAdapter.adCard()
                        )
                        pendingEmptyCard = false
                    }

                    getAdapter.items.addAll(shortPlays)
                    binding.viewPager.adapter = getAdapter
                } else {
                    // Without refresh, the adapter is attached only if the pager has none. The
                    // list is then swapped with setItems, with any pending card at index 1.
                    if (binding.viewPager.adapter == null) {
                        binding.viewPager.adapter = getAdapter
                    }
                    if (pendingEmptyCard) {

                        shortPlays.add(
                            1,
                            ShortPlayAdapter.adCard()
                        )
                        pendingEmptyCard = false
                    }
                    getAdapter.setItems(shortPlays)
                }

                // The item at index 0 is reported to the rank view model with its real position,
                // and Glide preloads its cover.
                val item = getAdapter.getItem(INITIAL_PAGE_INDEX)
                getRankViewModel.onItemShown(
                    getAdapter.getRealPosition(
                        INITIAL_PAGE_INDEX
                    ),

                    item
                )

                Glide.with(this).load(item.coverImageUrl).preload()
            } else if (getAdapter.itemCount == 0) {
                binding.tagLoadingView.setState(2)
            }
        } else {

            getAdapter.addItems(findTabShortPlayData.shortPlays)
        }
    }

    fun requestPage() {
        if (loadSize == -1L) {
            return
        } else {
            // An active job is cancelled before the checks, so hitting the limit also stops a
            // running fetch: loadedCount 3 with loadSize 3 cancels the job and starts none.
            if (loadJob?.isActive == true) {
                cancelLoadJob()
            }

            if (hasReachedLimit() || pendingLoadIndex >= 0) {
                return
            }

            // The new job is kept in loadJob so cancelLoadJob and onPause can stop it.
            loadJob = lifecycleScope.launch {
                BackgroundFetchLambda(this@ShortPlayTabFragment)(this)
            }
        }
    }

    fun resortShortPlaysData(hi: HiResortReason) {
        // A repeat of the pending reason is dropped, so two tag changes while resumed leave one
        // deferred resort.
        if (resortReason == hi) return
        // When the fragment is not resumed, the resort runs now and resortReason stays unchanged.
        if (!isResumed) {
            ShortPlayRanker.resort(
                hi,
                resortCallback
            )
        } else {
            // The feed is sorted again once the fragment goes to the paused state.
            resortPending = true
            resortReason = hi
        }
    }
}
