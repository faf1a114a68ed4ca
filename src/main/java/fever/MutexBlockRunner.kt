package fever

import kotlinx.coroutines.CoroutineScope

class MutexBlockRunner(
    private val mutex: Mutex,
    private val block: suspend () -> Any?
) {

    suspend fun run(scope: CoroutineScope): Any? {
        // Throws if the scope's context has no ContextGuard.
        val guard = scope.coroutineContext[ContextGuard.Key] as ContextGuard
        // Counted before the try, so every increment is matched by a release.
        guard.referenceCount.incrementAndGet()

        // The guard is released on every path; once begun, the mutex is always ended
        try {
            mutex.begin()
            try {
                return block().also {
                    // Reached only if the block returns without throwing.
                    mutex.markSuccessful()
                }
            } finally {
                mutex.end()
            }
        } finally {
            guard.release()
        }
    }
}
