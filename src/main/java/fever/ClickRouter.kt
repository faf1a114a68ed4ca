/*
 * Turns a tapped episode into a call that opens its play page, choosing the source tag from the
 * owner's kind.
 */
package fever

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtedex.shorttv.series.ui.PlayDetailActivity

/**
 * Opens the play page on a tapped drama for the page that owns the list (a fragment, or the search
 * activity): kind 0 a genre page, 1 the new page, 2 the recommend page, 3 the search page.
 */
class ClickRouter(private val owner: Any, private val kind: Int) : ClickAction {
    override fun onEpisodeClick(episode: Episode, source: String) {
        // A fragment supplies its context; any other owner must itself be a Context, or the cast
        // throws.
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        val from = when (kind) {
            // Kind 0 requires a GenreFragment owner, which supplies its own source tag.
            0 -> (owner as GenreFragment).getPageSource()
            1 -> "from_new_type"
            2 -> "from_recommend"
            else -> "from_search"
        }
        AppComponents.openDiscoverPage(context, episode.playId, PlayDetailActivity.DEFAULT_INDEX, from, source)
    }
}
