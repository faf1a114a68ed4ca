package fever

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** The key of a coroutine's Job in its context (d). */
object gr1 {
    @JvmField
    val d: CoroutineContext.Key<Job> = Job
}

/** The exception that the job's cancellation stands for (kotlinx's getCancellationException). */
@OptIn(InternalCoroutinesApi::class)
fun Job.h(): java.util.concurrent.CancellationException = getCancellationException()
