/*
 * Builds the home screen's four tabs in a ViewPager2 linked to a TabLayout, and logs an analytics
 * event for the current page when a page is selected or the bottom bar switches tabs. setupTabs
 * creates the page fragments, the adapter and the mediator, while getTabTitle and trackTabShown
 * both depend on the same page order, so reordering the list in setupTabs means updating both.
 */
package fever

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtedex.shorttv.series.R

class HomeTabsFragment : BaseFragment<HomeTabsBinding>(R.layout.fragment_home_tabs) {

    override fun bindView(v: View) = HomeTabsBinding.bind(v)

    override fun initData() {}

    override fun setupTabs() {
        val tabs = ArrayList<Fragment>()
        tabs.add(RecommendShortPlayFragment())
        // Both genre tabs are GenreFragment instances told apart only by the EXTRA_GENDER_ID
        // argument, 2 for the female tab and 1 for the male tab, which match the titles at
        // positions 1 and 2.
        val femaleTab = GenreFragment()
        val femaleArgs = Bundle()
        femaleArgs.putLong("EXTRA_GENDER_ID", 2L)
        femaleTab.arguments = femaleArgs
        tabs.add(femaleTab)
        val maleTab = GenreFragment()
        val maleArgs = Bundle()
        maleArgs.putLong("EXTRA_GENDER_ID", 1L)
        maleTab.arguments = maleArgs
        tabs.add(maleTab)
        tabs.add(FromNewTypeFragment())
        
        val adapter = FragmentListAdapter(tabs, 
            childFragmentManager, 
            lifecycle,
            1
        )
        // With four pages and a limit of 3 on each side, every tab stays attached whichever page
        // is current.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter
        
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = getTabTitle(position) }.attach()
        
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(0))
        
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                trackTabShown()
            }
        })
        
        // Triple the inner RecyclerView's touch slop so the pager needs a longer swipe to change tabs
        try {
            // Both fields are private and read by reflection, so if either is missing or
            // inaccessible the exception is swallowed and the default slop stays; a slop of 8
            // becomes 24.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager)
            
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField[recyclerView] = touchSlop * 3
        } catch (e: Exception) {
        }
    }

    fun getTabTitle(index: Int): String {
        return when (index) {
            0 -> getString(R.string.tab_title_recommend)
            1 -> getString(R.string.tab_title_female)
            2 -> getString(R.string.tab_title_male)
            3 -> getString(R.string.tab_title_new)
            else -> getString(R.string.tab_title_recommend)
        }
    }

    fun trackTabShown() {
        // Nothing is logged unless the fragment is attached, and positions outside 0 to 3 log
        // nothing either.
        if (!isAdded) return
        when (binding.viewPager.currentItem) {
            0 -> Analytics.logEvent("df_recommend_tab_show", null)
            1 -> Analytics.logEvent("df_female_tab_show", null)
            2 -> Analytics.logEvent("df_male_tab_show", null)
            3 -> Analytics.logEvent("df_new_tab_show", null)
        }
    }

    /** The home page was shown (HomeTabActivity.onPageShow). */
    suspend fun onPageShow(page: String) = HideLoadingPageAction(this, page).run()

    /** The bottom bar switched tabs (HomeTabActivity.selectTab). */
    fun onTabSwitched() = trackTabShown()

    companion object {
        const val TAB_INDEX_RECOMMEND = 0
    }
}
