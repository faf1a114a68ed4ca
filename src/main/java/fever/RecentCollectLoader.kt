/*
 * Copies the record DAO's getAll() result into a new mutable list, suspending until the query
 * returns.
 */
package fever

class RecentCollectLoader {
    suspend fun load(): MutableList<PlayItemModel> {
        return WatchRecordStore.recordDao().getAll().toMutableList()
    }
}
