/*
 * Small pieces of the search page. A suspend task records a query and then reloads the tags, and a
 * one-row adapter shows the empty state. Three listeners scroll the list back to its top, open the
 * keyboard, and feed suggested episodes into the activity's suggest adapter. Each piece holds the
 * activity or view model it acts on and does its work only when the framework or a coroutine calls
 * it.
 */
package fever

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** After a search: saves its text to the search history, then shows the history again. */
class SearchTask(private val viewModel: SearchViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The write runs on the background dispatcher and finishes before loadTags starts, so the
        // reloaded history already contains this query.
        withContext(CoroutineDispatchers.background) { viewModel.saveHistoryRecord(query) }
        viewModel.loadTags()
    }
}

/** The search page's row for a search without results. */
class SearchEmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always exactly one row, the empty-state view, whatever the search returned.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_empty, parent, false)) {}

    /**
     * Nothing to bind, because the inflated layout shows fixed content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** Keeps the search page's list at its top when what it shows changes. */
class DataObserver(private val activity: SearchActivity) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        // Only onChanged is overridden, so a full data change jumps to row 0 while item-range
        // notifications leave the scroll position alone.
        activity.binding().searchHistoryRecycler.scrollToPosition(0)
    }
}

/** Opens the keyboard when the search box takes the focus; kind tells the callers apart. */
class FocusListener(private val activity: SearchActivity, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Posting defers the keyboard switch until the view has finished handling the focus
        // change; losing focus does nothing.
        if (hasFocus) v.post(SwitchRunnable(v, 5))
    }
}

/** Shows the suggested dramas (SearchViewModel.historyData) under the history. */
class ListStateObserver(private val activity: SearchActivity) : Function1<Any?, Any?> {
    override fun invoke(list: Any?): Any? {
        // The casts throw ClassCastException unless the value is a list of Episode; each episode
        // is wrapped in its own SearchResultItem, and the order is kept.
        activity.suggestAdapter.setPlays((list as List<*>).map { SearchResultItem(it as Episode) })
        // Returns Unit to satisfy Function1's return type.
        return Unit
    }
}
