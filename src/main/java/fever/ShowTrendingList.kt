/*
 * Shows the trending list: the first call fills and attaches the shared adapter, later calls pass
 * the list to setPlays.
 */
package fever

import android.view.View
import kotlinx.coroutines.delay

suspend fun RecommendShortPlayFragment.showTrendingList(
    list: List<ListItem>,
    histories: List<Episode>,
) {
    var adapter = binding.recommendShortPlayRv.adapter
    if (adapter == null) {
        val tabFragment = parentFragment as HomeTabsFragment
        val hadapter = recommendAdapter.value
        hadapter.items.clear()
        hadapter.items.addAll(list)
        val recycleView = binding.recommendShortPlayRv
        recycleView.setHasFixedSize(true)
        binding.recommendShortPlayRv.adapter = recommendAdapter.value
        binding.recommendShortPlayRv.setItemViewCacheSize(5)
    } else {
        recommendAdapter.value.setPlays(list)
    }
    // After 300ms the loader goes to state 4 and the list is shown, but only if histories is
    // non-empty.
    delay(300)
    if (histories.isNotEmpty()) {
        binding.recommendLoadingView.setState(4)
        binding.recommendShortPlayRv.visibility = View.VISIBLE
    }

}
