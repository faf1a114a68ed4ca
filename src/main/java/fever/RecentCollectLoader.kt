package fever

import android.os.CancellationSignal

class RecentCollectLoader {
    suspend fun load(): MutableList<MutableCollect> {
        val recordStore = WatchRecordStore.get()
        // Every t_collect row comes back, newest createTime first. An empty table yields an empty
        // list.
        val request = bu3.b(0, "select * from t_collect order by createTime desc")
        val signal = CancellationSignal()
        val callable = CollectQueryCallable(recordStore, request, 0)
        val result = to1.l(recordStore.database, signal, callable)
        return (result as Collection<MutableCollect>).toMutableList()
    }
}
