package fever

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

class SetForegroundJob(
    val mFuture: s32<ForegroundInfo>,
    val mWorker: CoroutineWorker
) {

    suspend fun run() {
        // Awaits the worker's foreground info, then passes it to mFuture.b.
        val foregroundInfo = mWorker.getForegroundInfo()
        mFuture.b.i(foregroundInfo)
    }
}
