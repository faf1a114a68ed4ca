/*
 * Fragment that shows the recommended short-play list in a RecyclerView with a loading view.
 * subscribeData registers it with the recommend and tag registries and observes
 * ShortPlayRepository.recommendData. Every data change, matching region event or tag event ends in
 * showShortPlays, which redraws from the latest cached list. onDestroy removes the registrations
 * that subscribeData made.
 */
package fever

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.widget.LoadingView

import kotlinx.coroutines.launch

class RecommendShortPlayFragment :
    BaseListFragment<ShortTvFragmentShortPlayRecommendBinding>(R.layout.short_tv_fragment_short_play_recommend),
    RecommendShortPlayFragmentListener,
    TagListener {

    val recommendAdapter: Lazy<HomeFeedAdapter> = lazy { LazyInitializer(this, 6).invoke() as HomeFeedAdapter }

    companion object {
        const val DEFAULT_LIST_POSITION = 0
    }

    /**
     * Events for other regions are ignored, and nothing is drawn while recommendData holds no
     * value yet.
     */
    override fun onRegionChanged(region: String) {

        if (RegionHolder.get() == region) {
            val recommendProgramList = ShortPlayRepository.recommendData.value
            if (recommendProgramList != null) {
                showShortPlays(recommendProgramList)
            }
        }
    }

    override fun onTagChanged() {

        val recommendProgramList = ShortPlayRepository.recommendData.value
        if (recommendProgramList != null) {
            showShortPlays(recommendProgramList)
        }
    }

    /**
     * A reselected tag redraws exactly as a tag change does, from the cached list and with no new
     * fetch.
     */
    override fun onTagReselected() {

        val recommendProgramList = ShortPlayRepository.recommendData.value
        if (recommendProgramList != null) {
            showShortPlays(recommendProgramList)
        }
    }

    /**
     * Looks up the loading view first and then the list, throwing a NullPointerException that
     * names the first missing ID. The root must be a FrameLayout, or the cast fails.
     */
    override fun bindView(view: View): ShortTvFragmentShortPlayRecommendBinding {
        val loadingView = ViewFinder.findChildViewById(
            R.id.recommend_loading_view,
            view
        ) as LoadingView?
        if (loadingView != null) {
            val recyclerView = ViewFinder.findChildViewById(
                R.id.recommend_short_play_rv,
                view
            ) as RecyclerView?
            return if (recyclerView != null) {
                ShortTvFragmentShortPlayRecommendBinding(
                    (view as FrameLayout),
                    loadingView,
                    recyclerView
                )
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.recommend_short_play_rv
                    )}"
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.recommend_loading_view
                )}"
            )
        }
    }

    override fun setupViews() {
        super.setupViews()
        val layoutManager = binding.recommendShortPlayRv.getLayoutManager() as LinearLayoutManager
        // Nested scrolling is turned off, and the layout manager is asked to prefetch five items
        // when this list sits inside another scrolling list.
        binding.recommendShortPlayRv.setNestedScrollingEnabled(false)
        (binding.recommendShortPlayRv.getLayoutManager() as LinearLayoutManager).setInitialPrefetchItemCount(5)
    }

    override fun subscribeData() {
        // The contains check stops repeated subscribeData calls from adding this fragment twice.
        if (!RecommendListenerRegistry.listeners.contains(this)) {
            RecommendListenerRegistry.listeners.add(this)
        }
        TagListenerRegistry.register(this)

        // State 1 is set before observing and stays until showShortPlays switches the view to
        // state 4.
        binding.recommendLoadingView.setState(1)

        ShortPlayRepository.recommendData.observe(this) {
            showShortPlays(
                it
            )
        }

        // The retry callback forces a feed reload with true; the new list comes back through the
        // recommendData observer.
        binding.recommendLoadingView.setCallback {
            ShortPlayRepository.loadFeed(true)
        }
    }

    override fun getPageSource(): String {
        return "from_recommend"
    }

    override fun onDestroy() {
        super.onDestroy()
        if (RecommendListenerRegistry.listeners.contains(this)) {
            RecommendListenerRegistry.listeners.remove(this)
        }
        TagListenerRegistry.unregister(this)
    }

    override fun showShortPlays(shortPlays: List<Episode>) {
        // The work runs in lifecycleScope, so it ends with the fragment's lifecycle. State 4 is
        // set before LoadSettingsItemsJob refreshes the list.
        lifecycleScope.launch {
            binding.recommendLoadingView.setState(4)
            LoadSettingsItemsJob(shortPlays, this@RecommendShortPlayFragment).refresh()
        }
    }
}
