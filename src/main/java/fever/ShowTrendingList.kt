package fever

import android.view.View
import kotlinx.coroutines.delay

suspend fun RecommendShortPlayFragment.showTrendingList(
    list: List<TrendingItemBean>,
    histories: List<HistoryEntity>,
) {
    var adapter = binding.trendingRecycler.adapter
    // The first call fills the items and attaches the adapter, and later calls submit the new list
    // to the existing adapter.
    if (adapter == null) {
        val tabFragment = parentFragment as DramaTabFragment
        val hadapter = recommendAdapter.value
        hadapter.items.clear()
        hadapter.items.addAll(list)
        val recycleView = binding.trendingRecycler
        recycleView.setHasFixedSize(true)
        binding.trendingRecycler.adapter = recommendAdapter.value
        binding.trendingRecycler.setItemViewCacheSize(5)
    } else {
        recommendAdapter.value.submit(list)
    }
    // Waits 300 ms before changing the sheet, and the sheet stays unchanged when there is no
    // history.
    delay(300)
    if (histories.isNotEmpty()) {
        binding.sheet.setState(4)
        binding.trendingRecycler.visibility = View.VISIBLE
    }

}
