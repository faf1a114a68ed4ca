package fever

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for Room's transaction starter (a suspend lambda inside room-ktx): runs block as one
 * transaction of database on the thread that runs it, then resumes continuation with the result.
 */
class TransactionRunner(
    private val database: Mutex,
    private val continuation: CancellableContinuation<Any?>,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        continuation.resume(RoomCoroutines.runInTransaction(database) { (block as suspend CoroutineScope.() -> Any?)(scope) })
    }
}
