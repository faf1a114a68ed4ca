/*
 * Pager adapter over a list of episodes: each position becomes a player page for its play, or a
 * native ad page for an ad item. FragmentStateAdapter keeps fragments by item id and tags them "f"
 * plus that id, and getFragmentAt uses the tag to find a page again. setItems replaces the list
 * and redraws every page, while addItems appends and announces only the new range.
 */
package fever

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.shortplay.DefaultDetailPageListener

/**
 * The feed's pages: for each play a player page of its first episode, and the native ad card
 * where an ad-card item (isAdItem) stands.
 */
class ShortPlayAdapter(
    private val fragmentManager: FragmentManager,
    activity: FragmentActivity,
    private val pageListener: DefaultDetailPageListener,
) : FragmentStateAdapter(fragmentManager, activity.lifecycle) {
    @JvmField
    val items = ArrayList<Episode>()

    var selectedPosition = 0
        private set

    override fun getItemCount() = items.size

    /**
     * Ids must stay stable, because the pager restores and removes fragments by id.
     */
    override fun getItemId(position: Int) = idOf(items[position])

    /**
     * Linear scan; the pager calls this to decide whether a saved fragment's item still exists.
     */
    override fun containsItem(itemId: Long) = items.any { idOf(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return if (item.isAdItem) NativeAdFragment()
        else ShortPlayDetailFragment.newInstance(item.playId, 1, pageListener, false)
    }

    fun getItem(position: Int): Episode = items[position]

    fun itemAt(position: Int) = getItem(position)

    /**
     * Positions are not mapped, so the list index is the real position.
     */
    fun getRealPosition(position: Int) = position

    fun setItems(list: List<Episode>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<Episode>) {
        val start = items.size
        items.addAll(list)
        // Only the appended range is announced, so pages already created stay in place.
        notifyItemRangeInserted(start, list.size)
    }

    /** The player page at [position], when it exists. */
    fun getFragmentAt(position: Int): ShortPlayDetailFragment? =
        if (position in items.indices) fragmentManager.findFragmentByTag("f" + getItemId(position)) as? ShortPlayDetailFragment else null

    fun getFragment(position: Int) = getFragmentAt(position)

    fun getPlayerView(position: Int): View? = getFragmentAt(position)?.view

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    companion object {
        /** An ad card: an item of no play, standing for the native ad. */
        fun adCard() = Episode(0L, "", ArrayList<Any>(), 0, 0, "", "", "", true, 0)

        /**
         * For an ad card the id is -1 minus its identity hash (hash 42 gives -43), so each card
         * object keeps its own id while it lives; a play uses its playId.
         */
        private fun idOf(item: Episode) =
            if (item.isAdItem) -1L - System.identityHashCode(item) else item.playId
    }
}
