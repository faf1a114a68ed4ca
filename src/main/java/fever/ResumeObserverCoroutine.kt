package fever

/**
 * Registers a lifecycle observer on the hosting activity that runs a fragment
 * action on [LifecycleEvent.ON_RESUME].
 */
class ResumeObserverCoroutine(private val fragment: ShortPlayTabFragment) {
    /** Attaches the observer to the activity's lifecycle. */
    suspend fun run() {
        // requireActivity throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity() as CompatActivity
        val resumeListener = TargetEventObserver(
            activity,
            LifecycleEvent.ON_RESUME,
            TabFragmentAction(fragment, 3),
            true
        )
        activity.getLifecycle().registerObserver(resumeListener)
    }
}
