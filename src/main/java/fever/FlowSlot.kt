package fever

import kotlin.coroutines.Continuation

/** A collector's slot in a shared flow (kotlinx's AbstractSharedFlowSlot). */
abstract class FlowSlot {
    /** Takes this free slot for a new collector of [flow]; false when it is in use. */
    abstract fun tryAllocate(flow: SharedSlots): Boolean

    /** Frees this slot; returns the continuations to resume once the flow's lock is released. */
    abstract fun release(flow: SharedSlots): Array<Continuation<Unit>?>
}
