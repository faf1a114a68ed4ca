/*
 * Moves blocking database work off the caller's thread for suspending code. A ContextGuard in the
 * coroutine context marks that the caller is already inside a transaction. execute and
 * runInTransaction both check for it, so work inside a transaction stays on the single transaction
 * thread instead of moving to the background dispatcher.
 */
package fever

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs a DAO's blocking calls for a suspending caller, off the caller's thread. */
object RoomCoroutines {
    /** One thread for transactions, so a transaction's statements all run where it began. */
    private val transactionThread = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "db-transaction").apply { isDaemon = true }
    }.asCoroutineDispatcher()

    /** Inside a transaction the call stays on the transaction's thread. */
    @JvmStatic
    suspend fun <T> execute(database: Mutex, callable: Callable<T>): T =
        if (coroutineContext[ContextGuard.Key] != null) callable.call()
        else withContext(CoroutineDispatchers.background) { callable.call() }

    /** Runs block in one transaction of database; nested calls join the outer transaction. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runInTransaction(database: Mutex, block: suspend () -> T): T =
        if (coroutineContext[ContextGuard.Key] != null) {
            MutexBlockRunner(database, block).run(CoroutineScope(coroutineContext)) as T
        } else {
            // The outermost transaction switches to the transaction thread and adds the guard that
            // nested calls look for.
            withContext(transactionThread + ContextGuard(transactionThread)) { MutexBlockRunner(database, block).run(this) as T }
        }
}
