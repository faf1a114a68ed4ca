package fever

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers a lifecycle observer on the hosting activity that runs a fragment
 * action on [Lifecycle.Event.ON_RESUME].
 */
class ResumeObserverCoroutine(private val fragment: ShortPlayTabFragment) {
    /** Attaches the observer to the activity's lifecycle. */
    suspend fun run() {
        // requireActivity throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        val resumeListener = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Runs once, at the activity's next resume.
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.lifecycle.removeObserver(this)
                    if (fragment.view != null) fragment.resumedAction()
                }
            }
        }
        activity.lifecycle.addObserver(resumeListener)
    }
}
