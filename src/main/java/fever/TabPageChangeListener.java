/*
 * Reacts to page selection in the home tabs pager by recording that a tab was shown and building a
 * log line from the selected tab's title.
 */
package fever;

import androidx.viewpager2.widget.ViewPager2;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeTabsFragment tabs;

    public TabPageChangeListener(HomeTabsFragment homeTabsFragment) {
        this.tabs = homeTabsFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.tabs.trackTabShown();
        HomeTabsFragment homeTabsFragment = this.tabs;
        // The log string is only checked for null, but getTabTitle(i) must still succeed for
        // position i.
        NullChecks.checkParameter("Selected tab:  ".concat(homeTabsFragment.getTabTitle(i)), "logString");
    }
}
