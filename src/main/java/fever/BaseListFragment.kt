/*
 * A BaseFragment for drama list pages that starts its data subscription at the init-data step.
 * Subclasses supply the subscription, the source name and how loaded episodes are shown.
 */
package fever

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/** A page of the drama tab listing the loaded dramas: subscribeData once the view is ready. */
abstract class BaseListFragment<VB : ViewBinding>(@LayoutRes layoutId: Int) : BaseFragment<VB>(layoutId) {
    abstract fun subscribeData()

    /** The play page's "from" for a tap on this page. */
    abstract fun getPageSource(): String

    abstract fun showShortPlays(shortPlays: List<Episode>)

    override fun initData() = subscribeData()
}
