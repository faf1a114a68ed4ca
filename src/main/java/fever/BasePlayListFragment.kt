/*
 * Adapts BaseFragment's hooks to list pages. bindView calls createBinding, setupViews calls
 * initViews and initData calls observeShortPlays, so these run in that order once the view exists.
 */
package fever

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/** A list page bound by createBinding: initViews, then observeShortPlays, once the view is ready. */
abstract class BasePlayListFragment(@LayoutRes layoutId: Int) : BaseFragment<ViewBinding>(layoutId) {
    abstract fun getSourceName(): String

    abstract fun createBinding(view: View): ViewBinding

    open fun initViews() {}

    abstract fun observeShortPlays()

    abstract fun showShortPlays(shortPlays: List<*>)

    override fun bindView(view: View) = createBinding(view)

    override fun setupViews() = initViews()

    override fun initData() = observeShortPlays()
}
