/*
 * Hosts a two-page pager. bindView finds the tab strip and the pager in the inflated layout.
 * setupTabs then fills the pager with a collection page and a history page, links the pager to the
 * tabs, and adds the title-gradient listener; it needs the binding in place first.
 */
package fever

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtedex.shorttv.series.R

class TabbedPagerFragment : BaseFragment<TabbedPagerBinding>(R.layout.tabbed_pager) {

    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Looks up each view in turn and throws on the first missing one, naming it by its resource
     * name.
     */
    override fun bindView(view: View): TabbedPagerBinding {
        // Tracks which lookup failed, so the exception names the first missing view.
        var missingId = R.id.tabs
        val id = view.findViewById<TabLayout>(R.id.tabs)
        if (id != null) {
            missingId = R.id.viewPager
            val id2 = view.findViewById<ViewPager2>(R.id.viewPager)
            if (id2 != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return TabbedPagerBinding(view as LinearLayout, id2, id)
            }
        }
        // getResourceName gives the full package:type/entry name, which is used in the message.
        val id3 = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(id3))
    }

    override fun onViewReady() {
    }

    override fun setupTabs() {
        // Page order matters: the primary tab is index 0, matching INITIAL_TAB, and the episode
        // list is index 1.
        val listFragments = mutableListOf<Fragment>(CollectionFragment())
        listFragments.add(HistoryFragment())
        // The pages are hosted by the child fragment manager and this fragment's own lifecycle, so
        // they live and die inside this fragment.
        val pageAdapter = FragmentListAdapter(
            listFragments, childFragmentManager,
            lifecycle, 1
        )

        requireBinding().viewPager.adapter = pageAdapter
        // The adapter must be set before attach(), which throws if the ViewPager2 has none.
        TabLayoutMediator(requireBinding().tabs, requireBinding().viewPager, HideCloseClickListener(this, 8)).attach()
        // The listener is added after attach(), so it sees selection changes from that point on.
        requireBinding().tabs.addOnTabSelectedListener(TabSelectionListener(1))
    }
}
