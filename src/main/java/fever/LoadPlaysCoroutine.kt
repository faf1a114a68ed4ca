/*
 * Runs HistoryFilterCoroutine for the owning fragment on the IO dispatcher. It hands over the
 * untyped play list cast to episodes, and run suspends until the filter finishes.
 */
package fever

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPlaysCoroutine(
    private val owner: FromNewTypeFragment,
    private val plays: List<Any?>
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val block = HistoryFilterCoroutine(owner, plays as List<Episode>)
            block.run()
        }
    }
}
