/*
 * Shows a single header row whose flexbox holds one tag view per search history entry.
 * onCreateViewHolder inflates the header and binds its flexbox and title. onBindViewHolder
 * rebuilds the tags from the mutable history list. Each tag's click listener is given this adapter
 * and that tag's keyword.
 */
package fever

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.ixtedex.shorttv.series.R

import java.util.ArrayList

/**
 * Adapter for displaying search history tags.
 */
class SearchHistoryAdapter(onItemClick: SearchObserver) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val onItemClick: Function1<String, Any?> = onItemClick
    @JvmField
    val history = ArrayList<SearchHistory>()

    /**
     * There is always exactly one row, the header, even when history is empty; in that case its
     * parts are hidden.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as EpisodeViewHolder).binding as LayoutSearchHeaderBinding

        // The history section is only shown while there are entries
        val show = history.isNotEmpty()
        binding.flexHistory.isVisible = show
        binding.headHistory.isVisible = show

        if (show) {
            // Clearing first stops rebinds from stacking duplicate tags: three entries bound twice
            // still give three views.
            binding.flexHistory.removeAllViews()
            history.forEach { item ->
                val textView = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.item_search_tag, binding.flexHistory, false) as TextView
                val keyword = item.history
                textView.text = keyword
                binding.flexHistory.addView(textView)
                textView.setOnClickListener(DispatchClickListener(8, this, keyword))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558683, parent, false)
        // Bind the header's child views, reporting the first one that is missing
        var missingId = 2131362231
        val flexHistory = ViewFinder.findChildViewById(2131362231, view) as FlexboxLayout?
        if (flexHistory != null) {
            // The reported id moves forward so the exception names whichever child lookup failed.
            missingId = 2131362259
            val headHistory = ViewFinder.findChildViewById(2131362259, view) as TextView?
            if (headHistory != null) {
                val binding = LayoutSearchHeaderBinding(view as LinearLayout, flexHistory, headHistory)
                return EpisodeViewHolder(binding)
            }
        }
        // This is reached only when a lookup returned null, and missingId then holds the id of
        // that first absent child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
