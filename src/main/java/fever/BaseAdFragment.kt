/*
 * A fragment base for a single ad. When its view exists, it stores the subclass's binding and then
 * calls loadAd, so loadAd can rely on binding being set.
 */
package fever

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment that shows one ad: it binds its view, then asks for the ad. */
abstract class BaseAdFragment(layoutId: Int) : Fragment(layoutId) {
    /** The layout that the ad is rendered with. */
    abstract val adContainerId: Int

    /**
     * Null before the view is created.
     */
    var binding: ViewBinding? = null

    abstract fun createBinding(view: View): ViewBinding

    abstract fun loadAd()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = createBinding(view)
        loadAd()
    }
}
