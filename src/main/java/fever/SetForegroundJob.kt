package fever

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

class SetForegroundJob(
    val mFuture: FutureHolder,
    val mWorker: CoroutineWorker
) {

    suspend fun run() {
        // Awaits the worker's foreground info, then passes it to mFuture.future.
        val foregroundInfo = mWorker.getForegroundInfo()
        mFuture.future.set(foregroundInfo)
    }
}
