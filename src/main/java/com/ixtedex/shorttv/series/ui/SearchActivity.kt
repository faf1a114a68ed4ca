/*
 * Search screen whose one RecyclerView shows a ConcatAdapter that starts with the history and
 * suggestion sections. The view model's tags, history, title matches and recommendation state are
 * observed through SearchObserver and ListStateObserver instances bound to this activity. Focus
 * and text listeners on the input, plus the search and clear buttons, drive the query; onPageShow
 * reloads the list while the input is empty and, on returns other than "enter", logs which
 * sections are visible.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import fever.Analytics
import fever.BaseActivity
import fever.ClickRouter
import fever.CompatUtils
import fever.DataObserver
import fever.FocusListener
import fever.HomeFeedAdapter
import fever.ListStateObserver
import fever.ObserverAdapter
import fever.SearchBinding
import fever.SearchEmptyAdapter
import fever.SearchHistoryAdapter
import fever.SearchObserver
import fever.SearchTextWatcher
import fever.SearchViewModel
import fever.SettingsStore
import java.util.ArrayList

class SearchActivity : BaseActivity<SearchBinding>(), View.OnClickListener {

    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    @JvmField
    var query: String = ""

    @JvmField
    val concatAdapter: ConcatAdapter = ConcatAdapter()

    val historyAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter(SearchObserver(this, 0))
    }
    /**
     * Held as a Lazy object rather than a delegate, so callers read emptyAdapter.value; the
     * contains check in onPageShow creates the instance on its first run.
     */
    @JvmField
    val emptyAdapter = lazy {
        SearchEmptyAdapter()
    }
    val suggestAdapter: HomeFeedAdapter by lazy {
        HomeFeedAdapter(0, this, ClickRouter(this, 3))
    }

    /**
     * A separate instance from suggestAdapter with the same arguments; onPageShow tells results
     * from suggestions by which instance concatAdapter holds.
     */
    val resultAdapter: HomeFeedAdapter by lazy {
        HomeFeedAdapter(0, this, ClickRouter(this, 3))
    }

    val dataObserver = DataObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolBar = binding().toolbar
        // The status bar height is added to the existing top padding, for example 8 px plus 63 px
        // gives 71 px.
        toolBar.paddingTop.let {
            val statusBarHeight = CompatUtils.getStatusBarHeight(this)
            toolBar.setPadding(
                toolBar.paddingLeft, it + statusBarHeight,
                toolBar.paddingRight, toolBar.paddingBottom
            )
        }

        binding().editText.setOnFocusChangeListener(FocusListener(this, 0))
        binding().editText.addTextChangedListener(SearchTextWatcher(this))
        // Loads start before the observers are attached; LiveData still hands its latest value to
        // each observer once the activity is active.
        viewModel.loadTags()
        viewModel.loadTitles()

        viewModel.tagsData.observe(this, ObserverAdapter(8, SearchObserver(this, 1)))
        viewModel.historyData.observe(this, ObserverAdapter(8, ListStateObserver(this)))
        viewModel.titleMatchesLiveData.observe(this, ObserverAdapter(8, SearchObserver(this, 2)))
        viewModel.recommendState.observe(this, ObserverAdapter(8, SearchObserver(this, 3)))

        binding().ivSearch.setOnClickListener(this)
        binding().ivClear.setOnClickListener(this)

        // Only history and suggestions are added here, with history first.
        concatAdapter.addAdapter(historyAdapter)
        concatAdapter.addAdapter(suggestAdapter)
        concatAdapter.registerAdapterDataObserver(dataObserver)
        binding().searchHistoryRecycler.adapter = concatAdapter

    }

    override fun createBinding(): SearchBinding {
        return SearchBinding.inflate(layoutInflater)
    }

    override fun ignoredViews(): ArrayList<View> {
        return arrayListOf(
            binding().searchHistoryRecycler
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPageShow(action: String) {
        super.onPageShow(action)

        Analytics.logEvent("df_search_page_show",null)

        // The list is reloaded only while the input is empty.
        if(binding().editText.text.isNullOrEmpty()) {
            viewModel.loadList()
        }

        // On "enter" these visibility events are skipped.
        if(action != "enter") {
            if(concatAdapter.adapters.contains(historyAdapter) && historyAdapter.history.isNotEmpty()){
                Analytics.logEvent("df_search_history_show",null)
            }
            if(concatAdapter.adapters.contains(resultAdapter) && resultAdapter.items.isNotEmpty()){
                Analytics.logEvent("df_search_result_show",null)
            }
            if(concatAdapter.adapters.contains(emptyAdapter.value)){
                Analytics.logEvent("df_search_empty_show",null)
            }
            if(concatAdapter.adapters.contains(historyAdapter)){
                if(!SettingsStore.historyRefreshDisabled) {
                    historyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View) {
        val binding = binding()
        if(v == binding.ivSearch) {
            // This local shadows the query field; this.query below refers to the field.
            val query = binding.editText.text
            if(query.isNullOrEmpty()) {
                // An empty input searches for the hint text
                val hint = binding.editText.hint
                // With neither input nor hint there is nothing to search.
                if(hint.isNullOrEmpty()) {
                    return
                }

                val hintStr = binding.editText.hint
                binding.editText.setText(hintStr)
                // Puts the caret at the end of the copied hint.
                binding.editText.setSelection(hintStr.length)

                // Searches here only when the field already equals the hint; otherwise no search
                // call is made here, though the setText above still notifies the SearchTextWatcher
                // added in onCreate.
                if(this.query == hintStr) {
                    viewModel.search(hintStr as String)
                }
            }
        }else if(v == binding.ivClear) {
            // The clear button hides itself, shows the search button and empties the input.
            v.visibility = View.GONE
            binding.ivSearch.visibility = View.VISIBLE
            binding.editText.setText("")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
