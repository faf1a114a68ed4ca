/*
 * A mutable state flow: one value read without locking through stateUpdater, plus one slot per
 * active collector. Writers change the value only inside synchronized(this) in updateState, then
 * wake collectors outside the lock by changing their slot states. collect emits the value whenever
 * it differs from the last one it sent, and otherwise parks on its slot until a writer marks it.
 */
package fever

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one value. NullChecks.nullSymbol stands for null, so a null expectedState in updateState
 * can mean "set unconditionally".
 */
class StateFlowImpl(
    o: Any?
) : SharedSlots(), SettableStateFlow<Any?>, Flow<Any?> {
    /**
     * Accessed only through stateUpdater, which finds this field by the name "_state", so renaming
     * it breaks the updater.
     */
    @Volatile
    private var _state: Any? = o

    /**
     * Guarded by the lock; its low bit is set while some writer is waking collectors.
     */
    @JvmField
    var sequence = 0

    override val value: Any?
        get() {
            // Maps the stored marker back to null.
            val o = stateUpdater.get(this)
            return if (o === NullChecks.nullSymbol) null else o
        }

    /**
     * Both nulls become the marker, so compareAndSet(null, x) succeeds only when the current value
     * is null; it is never an unconditional set.
     */
    fun compareAndSet(expectedState: Any?, newState: Any?): Boolean {
        return updateState(expectedState ?: NullChecks.nullSymbol, newState ?: NullChecks.nullSymbol)
    }

    /**
     * Passes a real null as the expected value, which skips the check, so the set always happens.
     */
    fun update(o: Any?) {
        updateState(null, o ?: NullChecks.nullSymbol)
    }

    /**
     * sequence is even when idle and odd while collectors are woken. An update during waking adds 2,
     * so the waker loops. For example, sequence goes 4 → 5, a concurrent update makes it 7, the
     * waker sees 7 ≠ 5 and rescans, then it ends at 8.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // Kotlin == uses equals, so an expected object that is equal to the current value but
            // not the same object still matches.
            if (expectedState != null && oldState != expectedState) return false
            // Setting an equal value wakes no collector.
            if (oldState == newState) return true
            stateUpdater.set(this, newState)
            if (sequence and 1 == 0) {
                // An even sequence means no waker is running. This writer takes the role, makes
                // sequence odd and snapshots the slots to scan outside the lock.
                curSequence = ++sequence
                @Suppress("UNCHECKED_CAST")
                curSlots = slots as Array<StateFlowSlot?>?
            } else {
                // A waker is already scanning; it will see the changed sequence and scan again for
                // this value.
                sequence += 2
                return true
            }
        }
        while (true) {
            // Slot states are null (free), StateFlowSymbols.PENDING (wakeup pending),
            // StateFlowSymbols.NONE (nothing pending), or a suspended continuation, which is resumed
            // and reset to StateFlowSymbols.NONE.
            curSlots?.forEach { slot ->
                if (slot != null) {
                    while (true) {
                        val oldValue = StateFlowSlot.stateUpdater.get(slot)
                        when {
                            // A null state is a free slot with no collector, so there is nothing
                            // to wake.
                            oldValue == null -> break
                            oldValue === StateFlowSymbols.PENDING -> break
                            oldValue === StateFlowSymbols.NONE -> {
                                // A running collector gets PENDING, so its next getAndSet sees the
                                // change and it loops without suspending.
                                if (StateFlowSlot.stateUpdater.compareAndSet(
                                        slot,
                                        oldValue,
                                        StateFlowSymbols.PENDING
                                    )
                                ) break
                                // The collector changed the slot in the meantime, so the slot is
                                // read again.
                                continue
                            }
                            else -> {
                                // Only the writer whose compare-and-set wins resumes the parked
                                // continuation, so it is resumed exactly once.
                                if (StateFlowSlot.stateUpdater.compareAndSet(
                                        slot,
                                        oldValue,
                                        StateFlowSymbols.NONE
                                    )
                                ) {
                                    (oldValue as CancellableSuspension<Unit>).resume(Unit)
                                    break
                                }
                                continue
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                // No update arrived during the scan, so adding 1 makes sequence even again and
                // releases the waker role.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                // The scan repeats with the current slots, which may include collectors added in
                // the meantime.
                @Suppress("UNCHECKED_CAST")
                curSlots = slots as Array<StateFlowSlot?>?
                curSequence = sequence
            }
        }
    }

    override fun createSlot(): FlowSlot {
        return StateFlowSlot()
    }

    override fun createSlotArray(): Array<FlowSlot?> {
        return arrayOfNulls(2)
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    /**
     * update never suspends or rejects a value, so this always reports success.
     */
    override fun tryEmit(o: Any?): Boolean {
        update(o)
        return true
    }

    override suspend fun emit(value: Any?) {
        update(value)
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot() as StateFlowSlot
        try {
            // Runs before the first read of the value, so an update made inside onSubscription is
            // what gets emitted first.
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            // Null when the context has no Job, which turns the cancellation check off.
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                val newState = stateUpdater.get(this)
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    // If the value goes from 1 to 2 and back to 1 while emit(1) is still running,
                    // the next read finds 1 again and nothing is emitted.
                    collector.emit(if (newState === NullChecks.nullSymbol) null else newState)
                    oldState = newState
                }
                // try fast-path without suspending first
                val previous = StateFlowSlot.stateUpdater.getAndSet(slot, StateFlowSymbols.NONE)!!
                // The getAndSet above consumes any wakeup. Finding PENDING means a writer changed
                // the value since the last read, so the loop reads again at once.
                if (previous !== StateFlowSymbols.PENDING) {
                    // only suspend for new values when needed; a cancelled wait ends the loop and frees the slot
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableSuspension<Unit>(1, uCont.intercepted())
                        cont.initCancellable()
                        while (true) {
                            // The continuation is parked only while the slot still holds StateFlowSymbols.NONE.
                            // Any other value means an update arrived, so it resumes at once.
                            if (StateFlowSlot.stateUpdater.compareAndSet(slot, StateFlowSymbols.NONE, cont)) break
                            if (StateFlowSlot.stateUpdater.get(slot) !== StateFlowSymbols.NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                        cont.result()
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    companion object {
        /**
         * One updater shared by all instances gives atomic get, set and compare-and-set on _state.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowImpl, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state")
    }
}
