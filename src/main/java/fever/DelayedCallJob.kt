package fever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The search of the typed text (SearchTextWatcher), once typing has paused. */
class DelayedCallJob(val target: SearchViewModel,
                     val value:String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        // Waits 300 ms before searching, and cancelling the job in that time skips the search.
        delay(300L)
        target.search(value)
    }
}
