/*
 * A ViewPager2 adapter whose pages come from the list given at construction: the count is the
 * list's size, and each position returns that same prebuilt fragment instance.
 */
package fever

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A pager over a fixed list of fragments; kind tells the callers apart. */
class FragmentListAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    @JvmField val kind: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
