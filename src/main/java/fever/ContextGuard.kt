/*
 * A coroutine context element keyed by its companion, so context[ContextGuard] finds the guard of
 * the enclosing transaction.
 */
package fever

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context as inside a database transaction, counting the nested blocks;
 * transactionDispatcher is the interceptor the transaction runs on.
 */
class ContextGuard(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextGuard>

    override val key: CoroutineContext.Key<ContextGuard> get() = Key

    val referenceCount = AtomicInteger(0)

    fun release() {
        // Decrements first, then checks: a release with no matching increment leaves -1 and throws
        // IllegalStateException.
        check(referenceCount.decrementAndGet() >= 0) { "Transaction was never started or was already released." }
    }
}
