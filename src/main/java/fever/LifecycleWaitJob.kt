/*
 * Runs resumedAction each time the fragment reaches RESUMED, suspending until its lifecycle is
 * destroyed.
 */
package fever

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ShortPlayTabFragment.waitForLifecycle() {
    val resumed = Lifecycle.State.RESUMED
    val lifecycle = this.lifecycle
    lifecycle.repeatOnLifecycle(resumed) { resumedAction() }
}
