/*
 * Applies a gradient to a tab's title text when the tab is selected and clears it when the tab is
 * deselected.
 */
package fever

import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

/**
 * Marks the selected tab's title with the gradient text that the bottom bar uses; kind 0 is the
 * drama tab's tabs, 1 the playlist tab's.
 */
class TabSelectionListener(@JvmField val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The title is the first TextView among the tab view's direct children; if there is none,
        // nothing happens.
        title(tab)?.let { CoroutineUtils.setGradientTextDefault(it, tab.text.toString()) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        title(tab)?.let { CoroutineUtils.clearGradient(it) }
    }

    /**
     * Reselecting a tab keeps the gradient that is already applied.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun title(tab: TabLayout.Tab) = tab.view.children.filterIsInstance<TextView>().firstOrNull()
}
