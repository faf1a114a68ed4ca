package fever

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * A collector's slot in a state flow (kotlinx's StateFlowSlot): null when free, jg0.i when nothing
 * is pending, jg0.j when an update is pending, or the collector's suspended continuation.
 */
class ed4 : FlowSlot() {
    @Volatile
    private var _state: Any? = null

    override fun tryAllocate(flow: SharedSlots): Boolean {
        if (a.get(this) != null) return false
        a.set(this, jg0.i)
        return true
    }

    override fun release(flow: SharedSlots): Array<Continuation<Unit>?> {
        a.set(this, null)
        return arrayOfNulls(0)
    }

    companion object {
        @JvmField
        val a: AtomicReferenceFieldUpdater<ed4, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ed4::class.java, Any::class.java, "_state")
    }
}
