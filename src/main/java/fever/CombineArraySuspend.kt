/*
 * Combines several flows into one stream of value arrays. Each flow is collected in its own
 * coroutine, and every value is sent into a shared channel tagged with its index. A single
 * receiving loop keeps the latest value for each flow. Once every flow has delivered at least
 * once, it calls transform after each batch of buffered updates.
 */
package fever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

private val UNSET = Any()

internal class CombineArraySuspend(
    private val flows: Array<Flow<Any?>>,
    private val arrayFactory: () -> Array<Any?>?,
    private val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) {
    suspend fun CoroutineScope.combineFlows() {
        val size = flows.size
        if (size == 0) return
        // Unfilled slots hold the sentinel; unSetCount drops as each flow delivers its first
        // value.
        val latest = arrayOfNulls<Any?>(size).apply { fill(UNSET) }
        var unSetCount = size
        val channel = Channel<IndexedValue<Any?>>(size)
        val remaining = AtomicInteger(size)
        for (i in 0 until size) {
            launch {
                flows[i].collect { channel.send(IndexedValue(i, it)) }
                // The last flow to finish closes the channel, which makes receiveCatching return
                // null and ends the loop.
                if (remaining.decrementAndGet() == 0) channel.close()
            }
        }
        // Round in which each flow last delivered a value
        val lastReceivedRound = ByteArray(size)
        // The counter is incremented before each batch, so the first round is 1 rather than the
        // array's initial zeros.
        var round = 0.toByte()
        while (true) {
            round = round.inc()

            var next = channel.receiveCatching().getOrNull() ?: break

            do {
                // The new value is stored before the round check, so a repeated flow's value is
                // kept and only then ends the batch.
                val oldValue = latest[next.index]
                latest[next.index] = next.value
                if (oldValue === UNSET) unSetCount--

                // A second value from the same flow ends the current round
                if (lastReceivedRound[next.index] == round) break

                lastReceivedRound[next.index] = round

                // Takes values already buffered, without suspending; an empty channel ends the
                // batch.
                next = channel.tryReceive().getOrNull() ?: break
            } while (true)

            if (unSetCount == 0) {
                // If the factory returns null, transform gets the live latest array; otherwise it
                // gets a copy that later updates leave unchanged.
                val arg = arrayFactory()
                if (arg == null) {
                    collector.transform(latest)
                } else {
                    latest.copyInto(arg)
                    collector.transform(arg)
                }
            }
        }
    }
}
