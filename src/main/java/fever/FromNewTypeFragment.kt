package fever

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class FromNewTypeFragment : BasePlayListFragment(R.layout.fragment_from_new_type) {

	val adapter by lazy(LazyInitializer(this, 5))

	public override fun getSourceName(): String {
		return "from_new_type"
	}

	public companion object {
		const val INITIAL_COUNT: Int = 0
	}

	public override fun createBinding(view: View): ViewBinding {
		// A missing list view throws and names the resource rather than failing later.
		val list = ViewLookup.findChildView(R.id.list, view) as RecyclerView?
		if (list == null) {
			val resourceName = view.resources.getResourceName(R.id.list)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		// The root view must be a ConstraintLayout; any other type throws ClassCastException.
		return ListLayoutBinding(view as ConstraintLayout, list)
	}

	public override fun initViews() {
		super.initViews()
	}

	public override fun observeShortPlays() {
		val liveData = SettingsStore.shortPlaysData
		// Observing with this fragment as owner removes the observer when its lifecycle is
		// destroyed.
		liveData.observe(this, DefferedChangesEntryKey(3, PreloadTaskMatcher(this, 6)))
	}

	public override fun showShortPlays(shortPlays: List<*>) {
		CoroutineLauncher.launch(ResumableFrame.lifecycleScope(this), null, 0, LoadPlaysCoroutine(this, shortPlays, null), 3)
	}
}
