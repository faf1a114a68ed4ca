package fever

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Stand-in for the observer inside lifecycle's repeatOnLifecycle (anonymous there): launches the
 * block when the lifecycle moves up to state, cancels it when it moves down from it, and stops
 * observing at ON_DESTROY.
 */
class LifecycleBlockCoroutine(
    private val lifecycle: Lifecycle,
    state: Lifecycle.State,
    private val launchBlock: () -> Job,
) : LifecycleEventObserver {
    private val startEvent = Lifecycle.Event.upTo(state)
    private val cancelEvent = Lifecycle.Event.downFrom(state)
    private var job: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // Launched without repeatOnLifecycle's mutex, so a new run does not wait for the
            // cancelled one.
            job = launchBlock()
            return
        }
        if (event == cancelEvent) {
            job?.cancel()
            job = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
        }
    }
}
