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
 * Holds one value. NullChecks.nullSymbol stands for null, so a null expectedState in j can mean "set
 * unconditionally".
 */
class dd4(
    o: Any?
) : p2<ed4>(), jz2<Any?>, Flow<Any?> {
    @Volatile
    private var _state: Any? = o

    @JvmField
    var g = 0

    override val value: Any?
        get() {
            // Maps the stored marker back to null.
            val o = h.get(this)
            return if (o === NullChecks.nullSymbol) null else o
        }

    fun h(expectedState: Any?, newState: Any?): Boolean {
        return j(expectedState ?: NullChecks.nullSymbol, newState ?: NullChecks.nullSymbol)
    }

    fun i(o: Any?) {
        j(null, o ?: NullChecks.nullSymbol)
    }

    /**
     * g is even when idle and odd while collectors are woken. An update during waking adds 2, so
     * the waker loops. For example, g goes 4 → 5, a concurrent update makes it 7, the waker sees 7
     * ≠ 5 and rescans, then it ends at 8.
     */
    fun j(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<ed4?>?
        synchronized(this) {
            val oldState = h.get(this)
            if (expectedState != null && oldState != expectedState) return false
            // Setting an equal value wakes no collector.
            if (oldState == newState) return true
            h.set(this, newState)
            if (g and 1 == 0) {
                curSequence = ++g
                curSlots = b
            } else {
                g += 2
                return true
            }
        }
        while (true) {
            // Slot states are null (free), jg0.j (wakeup pending), jg0.i (nothing pending), or a
            // suspended continuation, which is resumed and reset to jg0.i.
            curSlots?.forEach { slot ->
                if (slot != null) {
                    while (true) {
                        val oldValue = ed4.a.get(slot)
                        when {
                            oldValue == null -> break
                            oldValue === jg0.j -> break
                            oldValue === jg0.i -> {
                                if (ed4.a.compareAndSet(
                                        slot,
                                        oldValue,
                                        jg0.j
                                    )
                                ) break
                                continue
                            }
                            else -> {
                                if (ed4.a.compareAndSet(
                                        slot,
                                        oldValue,
                                        jg0.i
                                    )
                                ) {
                                    (oldValue as wz<Unit>).resume(Unit)
                                    break
                                }
                                continue
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                if (g == curSequence) {
                    g = curSequence + 1
                    return true
                }
                curSlots = b
                curSequence = g
            }
        }
    }

    override fun d(): ed4 {
        return ed4()
    }

    override fun e(): Array<ed4?> {
        return arrayOfNulls(2)
    }

    override fun c() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun a(o: Any?): Boolean {
        i(o)
        return true
    }

    override suspend fun emit(value: Any?) {
        i(value)
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = b() as ed4
        try {
            if (collector is xe4) collector.b()
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                val newState = h.get(this)
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullChecks.nullSymbol) null else newState)
                    oldState = newState
                }
                // try fast-path without suspending first
                val previous = ed4.a.getAndSet(slot, jg0.i)!!
                if (previous !== jg0.j) {
                    // only suspend for new values when needed; a cancelled wait ends the loop and frees the slot
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = wz<Unit>(1, uCont.intercepted())
                        cont.u()
                        while (true) {
                            // The continuation is parked only while the slot still holds jg0.i.
                            // Any other value means an update arrived, so it resumes at once.
                            if (ed4.a.compareAndSet(slot, jg0.i, cont)) break
                            if (ed4.a.get(slot) !== jg0.i) {
                                cont.resume(Unit)
                                break
                            }
                        }
                        cont.t()
                    }
                }
            }
        } finally {
            f(slot)
        }
    }

    companion object {
        @JvmField
        val h: AtomicReferenceFieldUpdater<dd4, Any> =
            AtomicReferenceFieldUpdater.newUpdater(dd4::class.java, Any::class.java, "_state")
    }
}
