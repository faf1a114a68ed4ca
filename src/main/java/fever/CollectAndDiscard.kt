/*
 * Runs a flow to completion, dropping every value it emits.
 */
package fever

import kotlinx.coroutines.flow.Flow

internal class CollectAndDiscard(
    private val source: Flow<Any?>,
) {
    suspend fun safeCollect() {
        source.collect { }
    }
}
