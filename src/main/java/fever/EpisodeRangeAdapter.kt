/*
 * Splits total episodes into fixed blocks shown as tabs. The item count, each tab's label and the
 * highlighted tab all come from the companion's block arithmetic. A tap passes the block's first
 * episode number to listener.
 */
package fever

import android.util.Range
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The episode picker's range tabs: blocks of [RANGE_SIZE] episodes ("1-30", "31-60"...). A tap
 * reports the first episode of its block.
 */
class EpisodeRangeAdapter(
    private val total: Int,
    playIndex: Int,
    private val listener: EpisodeClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts on the block holding playIndex, so playIndex 35 gives block 1; onBindViewHolder reads
     * it, so a change shows only after the rows are bound again.
     */
    @JvmField
    var selectedRange = rangeIndexOf(playIndex)

    /**
     * Ceiling division: 61 episodes give (61 + 29) / 30 = 3 tabs, and 0 episodes give none.
     */
    override fun getItemCount(): Int = (total + RANGE_SIZE - 1) / RANGE_SIZE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(24, 12, 24, 12)
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 2 of 61 episodes starts at episode 61, so its block is 61..61.
        val range = rangeOf(position * RANGE_SIZE + 1, total)
        (holder.itemView as TextView).apply {
            text = "${range.lower}-${range.upper}"
            isSelected = position == selectedRange
            setOnClickListener { listener.onItemClick(range.lower) }
        }
    }

    companion object {
        const val RANGE_SIZE = 30

        /** The block holding [index], its end capped at [total]: 35 of 40 gives 31..40. */
        @JvmStatic
        fun rangeOf(index: Int, total: Int): Range<Int> {
            val lower = rangeIndexOf(index) * RANGE_SIZE + 1
            // maxOf keeps upper at least lower, so total 0 with index 1 still gives 1..1 rather
            // than a Range that throws for upper below lower.
            return Range(lower, maxOf(lower, minOf(lower + RANGE_SIZE - 1, total)))
        }

        /**
         * Episode numbers are 1-based: 1..30 map to block 0 and 31 to block 1, while 0 or below
         * also fall into block 0.
         */
        @JvmStatic
        fun rangeIndexOf(index: Int): Int = maxOf(index - 1, 0) / RANGE_SIZE
    }
}
