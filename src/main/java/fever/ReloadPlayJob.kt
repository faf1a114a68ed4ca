/*
 * Runs as a coroutine body: after a one-second delay it restarts playback on the page that the
 * view pager currently shows.
 */
package fever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After a play failure (10011), waits a moment and plays the feed's page on screen again. */
class ReloadPlayJob(private val fragment: ShortPlayTabFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        // The fragment's view may be gone after the delay, and then the binding must not be read,
        // so the job stops here.
        if (fragment.view == null) return
        fragment.getAdapter.getFragmentAt(fragment.binding.viewPager.currentItem)?.shortPlayFragment?.startPlay()
    }
}
