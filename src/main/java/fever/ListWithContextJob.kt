/*
 * Saves the given items as episodes to ShortPlayCache on the background dispatcher.
 */
package fever

import kotlinx.coroutines.withContext

class ListWithContextJob(val store: ShortPlayCache, val items: List<*>) {
    suspend fun run(){
        @Suppress("UNCHECKED_CAST")
        withContext(CoroutineDispatchers.background) { store.save(items as List<Episode>) }
    }
}
