package fever

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** Statics that the code calls on BoxedIds (a Kotlin object, as one of them suspends). */
object BoxedIds {
    /** Emits every element of [channel] to [collector]; with [consume] the channel is cancelled after. */
    @JvmStatic
    suspend fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
    }
}
