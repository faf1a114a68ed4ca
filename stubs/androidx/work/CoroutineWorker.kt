// Stand-in for WorkManager's CoroutineWorker (see ForegroundInfo for why the AAR is not used):
// only the member that the app calls.
package androidx.work

/** A worker written with coroutines; a worker that runs in the foreground overrides getForegroundInfo. */
abstract class CoroutineWorker {
    open suspend fun getForegroundInfo(): ForegroundInfo {
        throw IllegalStateException("Not implemented")
    }
}
