package fever

import com.bytedance.sdk.shortplay.api.ShortPlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ShortPlayFetcher(
	private val play: ShortPlay,
	private val index: Int,
) {
	suspend fun fetch(scope: CoroutineScope) {
		val store = WatchRecordStore.dao()
		val records = store.queryByPlayId(play.id)
		// With no watch record for this play, nothing is written.
		if (records.isNotEmpty()) {
			val first = records.first() as PlayItemModel
			first.index = index
			val writer = WatchRecordStore.dao()
			RoomExecutor.execute(writer.db, DaoCall(writer, arrayOf(first), 2))
		}
		// The scope is cancelled whether or not a record was updated.
		scope.cancel()
	}
}
