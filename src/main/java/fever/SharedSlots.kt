package fever

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SharedSlots {
    var slots: Array<FlowSlot?>? = null

    var nextIndex = 0 // index where the search for a free slot starts

    var collectorCount = 0

    var _subscriptionCount: CountFlow? = null // init on first need

    abstract fun createSlot(): FlowSlot

    abstract fun createSlotArray(): Array<FlowSlot?>

    fun allocateSlot(): FlowSlot {
        val subscriptions: CountFlow?
        val slot = synchronized(this) {
            val currentSlots = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (collectorCount >= curSlots.size) {
                    curSlots.copyOf(curSlots.size * 2).also { slots = it }
                } else {
                    curSlots
                }
            }
            var index = nextIndex
            var slot: FlowSlot
            // The search wraps around from nextIndex; for example, with size 4 and nextIndex 3 it
            // checks 3, 0, 1, 2 in that order.
            while (true) {
                slot = currentSlots[index] ?: createSlot().also { currentSlots[index] = it }
                index++
                if (index >= currentSlots.size) index = 0
                if (slot.tryAllocate(this)) break // break when found and allocated free slot
            }
            nextIndex = index // update "nextIndex" to the slot after found
            ++collectorCount
            // The count flow is updated outside the lock, so a reference read under the lock is
            // kept to avoid racing with lazy creation.
            subscriptions = _subscriptionCount // read under the same lock
            slot
        }
        // increments subscription count
        subscriptions?.increment(1)
        return slot
    }

    fun freeSlot(slot: FlowSlot) {
        val subscriptions: CountFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            --collectorCount
            subscriptions = _subscriptionCount // read under the same lock
            if (collectorCount == 0) nextIndex = 0 // reset index to zero on last slot free
            resumes = slot.release(this)
        }
        // Waiting continuations are resumed after the lock is released so resumed code cannot run
        // while holding it.
        for (continuation in resumes) continuation?.resume(Unit)
        // decrements subscription count
        subscriptions?.increment(-1)
    }

    val subscriptionCount: CountFlow
        get() = synchronized(this) {
            // Created lazily and seeded with the current collector count so late subscribers see
            // the right value at once.
            _subscriptionCount ?: CountFlow(
                1, Int.MAX_VALUE, OverflowMode.DROP_OLDEST
            ).also {
                it.publish(collectorCount)
                _subscriptionCount = it
            }
        }
}
