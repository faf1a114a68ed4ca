/*
 * A coroutine block that hides three parts of the play page when it runs: the toolbar, the tips
 * layout's root and the playback tips. It sets views directly, so it has to run on the main
 * thread. It ignores its scope and continuation and finishes at once with Unit.
 */
package fever

import android.view.View
import com.ixtedex.shorttv.series.ui.PlayDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The play page's hide countdown ended (SwitchRunnable kind 23): the toolbar and the tips that
 * showToolbarTemporarily showed are hidden again.
 */
class PlayDetailRefreshBlock(private val activity: PlayDetailActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val binding = activity.binding()
        binding.toolbar.visibility = View.GONE
        binding.tipsBinding.root.visibility = View.GONE
        binding.playbackTipsRoot.visibility = View.GONE
        return Unit
    }
}
