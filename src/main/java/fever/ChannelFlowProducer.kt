/*
 * Runs a producer block in its own coroutine and exposes one channel through both its send and
 * receive sides, so the block sends into the buffer that the collector reads. start launches the
 * block once; the channel is closed when the block ends, with its exception if it fails.
 */
package fever

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Stand-in for kotlinx's ProducerCoroutine (final and internal there): a coroutine that runs a block
 * sending into [channel], closing it when the block ends; the collector reads the same channel.
 */
class ChannelFlowProducer(
    override val coroutineContext: CoroutineContext,
    private val channel: Channel<Any?>,
) : PageScope, SendChannel<Any?> by channel, ReceiveChannel<Any?> by channel {

    /** Starts the producer with [start] (a CoroutineStart ordinal), running [block] on [receiver]. */
    fun start(start: Int, receiver: PageScope, block: CollectScopeLambda) {
        // The ordinal indexes CoroutineStart.entries, so 0 is DEFAULT and 1 LAZY; an out-of-range
        // value throws before anything launches.
        CoroutineScope(coroutineContext).launch(start = CoroutineStart.entries[start]) {
            try {
                block(receiver)
            } catch (e: Throwable) {
                // Closing with the cause lets the reading side see the failure, and rethrowing
                // still fails the launched coroutine.
                channel.close(e)
                throw e
            }
            channel.close()
        }
    }
}

/** Channel(capacity, overflow); [defaults] marks the arguments left at their defaults. */
fun createChannel(capacity: Int, overflow: OverflowMode, defaults: Int): Channel<Any?> = Channel(capacity, overflow)
