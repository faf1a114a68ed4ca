package fever

import kotlinx.coroutines.delay

class DelayedCallJob(val target: SearchController,
                     val value:String) {
    suspend fun run(){
        // Waits 300 ms before searching, and cancelling the job in that time skips the search.
        delay(300L)
        target.search(value)
    }
}
