/*
 * A suspend block that waits one second with delay and then restarts the current episode's page.
 * If the scope is cancelled during the wait, delay throws and the refresh never happens.
 */
package fever

import com.ixtedex.shorttv.series.ui.PlayDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After a play failure (10011), waits a moment and plays the current episode's page again. */
class PlayFailedRetryJob(private val activity: PlayDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        // currentIndex is read after the wait, so the page restarted is the one that is current at
        // that moment.
        activity.pagerAdapter.refreshItem(activity.currentIndex)
    }
}
