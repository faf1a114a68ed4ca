/*
 * Writes the given episode index into the first watch record stored for this play, then cancels
 * the scope passed to invoke, ending other work in that scope.
 */
package fever

import com.bytedance.sdk.shortplay.api.ShortPlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ShortPlayFetcher(
	private val play: ShortPlay,
	private val index: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = fetch(scope)

	suspend fun fetch(scope: CoroutineScope) {
		val store = WatchRecordStore.dao()
		val records = store.findByPlayId(play.id)
		// With no favourite row for this play, nothing is written.
		if (records.isNotEmpty()) {
			val first = records.first()
			first.playEpisodesNum = index
			val writer = WatchRecordStore.dao()
			writer.insertEntities(first)
		}
		// Cancellation happens whether or not a record was updated.
		scope.cancel()
	}
}
