/*
 * Two playlist pages that share the fragment_play_list layout and the activity-scoped
 * ListViewModel, so both pages see the same enabled flag. Each sets its list adapter and the sheet
 * state during setup. On every resume it starts a reload coroutine in the fragment's
 * lifecycleScope, which is cancelled when the fragment is destroyed. The adapters are lazy because
 * requireContext throws before the fragment is attached, and PlayListCallback and
 * ItemClickListener carry the page to the tap handlers.
 */
package fever

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixtedex.shorttv.series.R
import kotlinx.coroutines.launch

/** The playlist tab's Collection page: the favourites (t_collect), reloaded on each resume. */
class CollectionFragment : BaseFragment<ListBinding>(R.layout.fragment_play_list) {
    val adapter = lazy { PlayListAdapter(requireContext(), PlayListCallback(this)) }

    /**
     * The provider is scoped to the activity, so the model outlives this fragment and is the same
     * instance the History page gets.
     */
    @JvmField
    val viewModelLazy = lazy { ViewModelProvider(requireActivity())[ListViewModel::class.java] }

    override fun bindView(view: View) = ListBinding.bind(view)

    override fun setupViews() {
        binding.list.adapter = adapter.value
        binding.sheet.setState(1)
    }

    override fun onResume() {
        super.onResume()
        // A new reload starts on every resume, so returning to the page reloads it, and a reload
        // still running from an earlier resume is not cancelled here.
        lifecycleScope.launch { RefreshListContinuation(this@CollectionFragment).run() }
    }

    /**
     * Both are suspend functions, so they can only be called from a coroutine.
     */
    suspend fun fetchItems() = RecentCollectLoader().load()

    suspend fun fetchEpisodes() = loadEpisodeList()
}

/** The playlist tab's History page: the watched dramas (t_history), reloaded on each resume. */
class HistoryFragment : BaseFragment<ListBinding>(R.layout.fragment_play_list) {
    val adapterLazy = lazy { EpisodeListAdapter(requireContext(), ItemClickListener(this)) }

    @JvmField
    val viewModelLazy = lazy { ViewModelProvider(requireActivity())[ListViewModel::class.java] }

    override fun bindView(view: View) = ListBinding.bind(view)

    override fun setupViews() {
        binding.list.adapter = adapterLazy.value
        binding.sheet.setState(1)
    }

    override fun onResume() {
        super.onResume()
        // Like the Collection page, a new load starts on every resume inside lifecycleScope.
        lifecycleScope.launch { UnlockStatusLoader(this@HistoryFragment).load() }
    }
}

/** PlayListAdapter's taps (DispatchClickListener kind 1) open the play page for this page. */
class PlayListCallback(@JvmField val fragment: CollectionFragment)

/** EpisodeListAdapter's taps (DispatchClickListener kind 2) open the play page for this page. */
class ItemClickListener(@JvmField val fragment: HistoryFragment)

/** The playlist pages' state: a tap that opens the play page turns enabled off (DispatchClickListener 1, 2). */
class ListViewModel : ViewModel() {
    /**
     * Starts true when the activity first creates the model.
     */
    var enabled = true
}
