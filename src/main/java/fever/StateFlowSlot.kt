/*
 * Tracks whether a state-flow collector holds this slot through one volatile field that is changed
 * only via a reflective updater. tryAllocate claims a free slot by moving it from null to NONE,
 * and release sets it back to null.
 */
package fever

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * A collector's slot in a state flow (kotlinx's StateFlowSlot): null when free,
 * StateFlowSymbols.NONE when nothing is pending, StateFlowSymbols.PENDING when an update is pending,
 * or the collector's suspended continuation.
 */
class StateFlowSlot : FlowSlot() {
    @Volatile
    private var _state: Any? = null

    override fun tryAllocate(flow: SharedSlots): Boolean {
        if (stateUpdater.get(this) != null) return false
        stateUpdater.set(this, StateFlowSymbols.NONE)
        return true
    }

    override fun release(flow: SharedSlots): Array<Continuation<Unit>?> {
        stateUpdater.set(this, null)
        // Freeing the slot resumes no one, so the array of continuations to resume is empty.
        return arrayOfNulls(0)
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowSlot, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }
}
