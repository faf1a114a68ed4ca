/*
 * Queues push events in an unbounded channel. Once started, a single coroutine takes them in send
 * order and runs a NotificationUpdater for each one.
 */
package fever

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Takes the on-time push events, in order, to the notification; start() begins, once a process. */
object EventReporter {
    private val events = Channel<PushData>(Channel.UNLIMITED)
    private val started = AtomicBoolean()

    fun start() {
        // compareAndSet lets only the first call launch the consumer; events sent before start
        // wait in the channel.
        if (!started.compareAndSet(false, true)) return
        GlobalScope.launch {
            for (event in events) NotificationUpdater(event).invoke(this)
        }
    }

    /**
     * Never waits for space, because the channel is unlimited.
     */
    suspend fun send(event: PushData) = events.send(event)
}

suspend fun sendOnTimeEvent(event: PushData) = EventReporter.send(event)
