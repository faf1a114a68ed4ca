package fever

import kotlinx.coroutines.delay

// Marks the item once 30 seconds have passed
suspend inline fun runAdDisplayDelay(holder: SeriesItem){
    // 30 * 1000 ms is 30 s; if the coroutine is cancelled first, the flag stays unset.
    delay(30*1000)
    holder.displayDelayPassed = true
}
