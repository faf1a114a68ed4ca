/*
 * Both updaters lock the instance, so concurrent increments add up in order and each running total
 * is emitted. tryEmit never suspends, and overflow decides what a full buffer does with a value.
 */
package fever

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The subscription count of a shared flow, itself a flow of counts (kotlinx's SubscriptionCountStateFlow). */
class CountFlow private constructor(private val flow: MutableSharedFlow<Int>) : SharedFlow<Int> by flow {
    private var count = 0

    constructor(replay: Int, extraBufferCapacity: Int, overflow: OverflowMode) :
        this(MutableSharedFlow<Int>(replay, extraBufferCapacity, overflow))

    fun publish(value: Int) = synchronized(this) {
        count = value
        flow.tryEmit(value)
    }

    fun increment(delta: Int) = synchronized(this) {
        // e.g. count 2 with delta -1 emits 1.
        count += delta
        flow.tryEmit(count)
    }
}
