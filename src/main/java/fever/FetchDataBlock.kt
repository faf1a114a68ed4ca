/*
 * Counts seconds for a tab fragment's loading. Each tick increments the owner's loadedCount, and
 * onLimitReached runs on the main thread once the owner reports the limit. The loop ends when
 * getMrecTimeout returns -1.
 */
package fever

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FetchDataBlock(
    private val owner: ShortPlayTabFragment,
) {
    suspend fun run() {
        // The first tick comes after one second, and each loop iteration adds one tick per second.
        delay(1000)
        while (true) {
            // A timeout of -1 resets the count, cancels the load job and ends the loop.
            if (AdSceneManager.instance.getMrecTimeout() == -1L) {
                owner.loadedCount = 0
                owner.cancelLoadJob()
                return
            }
            // Incremented before the limit check, so hasReachedLimit first sees a loadedCount of
            // 1, one second after start.
            owner.loadedCount += 1

            if (owner.hasReachedLimit()) {
                // Only the callback moves to Main; counting stays on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    owner.onLimitReached()
                }
                // The loop keeps counting after the limit is reached, unless the job cancel stops
                // it.
                owner.cancelLoadJob()
            }
            delay(1000)
        }
    }
}
