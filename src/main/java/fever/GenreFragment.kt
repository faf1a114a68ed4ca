/*
 * A list page for one gender. setupViews reads the gender id and attaches the lazily built
 * HomeFeedAdapter. subscribeData watches the repository's recommended plays and runs loadTagGroups
 * on the IO dispatcher for each update. post sets rows on the adapter and then runs an optional
 * callback.
 */
package fever

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ixtedex.shorttv.series.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The drama tab's female and male pages (argument EXTRA_GENDER_ID: 2 female, 1 male): the category
 * rows of that gender, then the loaded dramas of that gender (loadTagGroups).
 */
class GenreFragment : BaseListFragment<ListLayoutBinding>(R.layout.fragment_from_new_type) {
    /** The gender id, also HomeFeedAdapter's variant (LazyInitializer kind 4). */
    @JvmField
    var variant = 0L

    /**
     * Built on first access through LazyInitializer; each use casts the value to HomeFeedAdapter.
     */
    val adapter = lazy(LazyInitializer(this, 4))

    val contentGenre: Long
        get() = variant

    fun isMaleChannel() = variant == 1L

    override fun bindView(view: View) = ListLayoutBinding(view as ConstraintLayout, view.findViewById(R.id.list))

    override fun setupViews() {
        // Must run before anything reads variant. Until then, and also when EXTRA_GENDER_ID is
        // missing, variant is 0, so isMaleChannel is false and getPageSource gives from_female.
        variant = requireArguments().getLong("EXTRA_GENDER_ID")
        binding.list.adapter = adapter.value as HomeFeedAdapter
    }

    override fun subscribeData() {
        ShortPlayRepository.recommendData.observe(viewLifecycleOwner) { showShortPlays(it) }
    }

    override fun getPageSource() = if (isMaleChannel()) "from_male" else "from_female"

    override fun showShortPlays(shortPlays: List<Episode>) {
        lifecycleScope.launch(Dispatchers.IO) { loadTagGroups(shortPlays) }
    }

    /** Shows the page's rows, then runs callback. */
    fun post(items: List<ListItem>, callback: Runnable?) {
        (adapter.value as HomeFeedAdapter).setPlays(items)
        callback?.run()
    }
}
