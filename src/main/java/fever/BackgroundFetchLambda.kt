/*
 * Suspends the caller while FetchDataBlock runs for the held fragment on the Default dispatcher,
 * off the calling thread.
 */
package fever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundFetchLambda(private val fragment: ShortPlayTabFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.Default) { FetchDataBlock(fragment).run() }
    }
}
