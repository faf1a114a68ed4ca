/*
 * Suspends the caller while the shared PlayDB's unlock DAO inserts info.element on the IO
 * dispatcher.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stores the drama's unlock state in t_unlock, replacing the row it had. */
suspend fun UnlockRequest(info: Ref.ObjectRef<SeriesInfo>) {
    withContext(Dispatchers.IO) {
        PlayDB.dbInstance.unlockDao().insert(info.element)
    }
}
