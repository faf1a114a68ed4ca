/*
 * Shows a list of short plays fed by SettingsStore.allLoadedOriginalData. observeShortPlays passes
 * each update to showShortPlays, which launches LoadPlaysCoroutine on the fragment's lifecycle
 * scope with the received list. createBinding wraps the root ConstraintLayout and its list
 * RecyclerView in a ListLayoutBinding.
 */
package fever

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixtedex.shorttv.series.R
import kotlinx.coroutines.launch

class FromNewTypeFragment : BasePlayListFragment(R.layout.fragment_from_new_type) {

	val adapter by lazy(LazyInitializer(this, 5))

	public override fun getSourceName(): String {
		return "from_new_type"
	}

	public companion object {
		const val INITIAL_COUNT: Int = 0
	}

	public override fun createBinding(view: View): ViewBinding {
		// If the inflated layout lacks the list view, binding fails at once with a
		// NullPointerException naming that resource ID instead of returning a partial binding.
		val list = ViewFinder.findChildViewById(R.id.list, view) as RecyclerView?
		if (list == null) {
			val resourceName = view.resources.getResourceName(R.id.list)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		return ListLayoutBinding(view as ConstraintLayout, list)
	}

	public override fun initViews() {
		super.initViews()
	}

	public override fun observeShortPlays() {
		val liveData = SettingsStore.allLoadedOriginalData
		liveData.observe(this) { showShortPlays(it) }
	}

	public override fun showShortPlays(shortPlays: List<*>) {
		lifecycleScope.launch { LoadPlaysCoroutine(this@FromNewTypeFragment, shortPlays).run() }
	}
}
