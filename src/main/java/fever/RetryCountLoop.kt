package fever

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive

// Consumes queued messages until the pending count drops to zero
suspend inline fun retryCountLoop(group: AidlServiceHelper) {
    val remaining = group.queue as AtomicInteger
    // Needs at least one pending message; from zero, decrementing would never reach zero.
    check(remaining.get() > 0)
    while (true) {
        val extendedKey = group.context as CoroutineScope
        val context = extendedKey.coroutineContext
        // Checked on every pass, so cancellation stops the loop before the next receive.
        context.ensureActive()
        val stage = group.connection as suspend (Any?) -> Unit
        val channel = group.metadataCache as ReceiveChannel<Any?>
        stage.invoke(channel.receive())
        if (remaining.decrementAndGet() == 0) break
    }
}

/** The loop as the block that AidlServiceHelper.startCollecting launches once messages wait. */
class RetryCountLoop(private val group: AidlServiceHelper, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryCountLoop(group)
}
