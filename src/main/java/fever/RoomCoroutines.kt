package fever

import java.util.concurrent.Callable
import kotlinx.coroutines.withContext

/** Runs a DAO's blocking call for a suspending caller, off the caller's thread. */
object RoomCoroutines {
    @JvmStatic
    suspend fun <T> execute(database: Mutex, callable: Callable<T>): T =
        withContext(CoroutineDispatchers.background) { callable.call() }
}
