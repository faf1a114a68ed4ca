/*
 * A fragment base that keeps its view binding only while the view exists. onViewCreated stores it
 * and runs the setup hooks in a fixed order, and onDestroyView drops it.
 */
package fever

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment showing its layout through a view binding. Once the view exists: bindView, then
 * setupViews, setupTabs, initData and onViewReady.
 */
abstract class BaseFragment<VB : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var viewBinding: VB? = null

    val binding: VB
        get() = requireBinding()

    /**
     * Reading binding before onViewCreated or after onDestroyView throws instead of reaching a
     * stale view.
     */
    fun requireBinding(): VB = viewBinding ?: throw IllegalStateException("The view of $this is not created")

    abstract fun bindView(view: View): VB

    open fun setupViews() {}

    open fun setupTabs() {}

    open fun initData() {}

    open fun onViewReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set before any hook runs, so every hook may read binding.
        viewBinding = bindView(view)
        setupViews()
        setupTabs()
        initData()
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view alive.
        viewBinding = null
    }
}
