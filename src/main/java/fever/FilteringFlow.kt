/*
 * Forwards values downstream in one of two modes chosen by the constructor: mode 0 passes a value
 * only when its key differs from the last forwarded key, and mode 1 passes every value through
 * withContextUndispatched in the captured context. The source, state and sink fields hold
 * different objects per mode, and emit casts them back by mode.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class FilteringFlow : FlowCollector<Any?> {
    // 0: skips values whose key matches the previous one, 1: emits inside the given context
    val mode: Int
    val source: Any
    val state: Any
    val sink: Any

    constructor(distinctFlow: DistinctFlowImpl<Any?>, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        mode = 0
        source = distinctFlow
        state = previousKey
        sink = downstream
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        mode = 1
        source = emitContext
        state = threadContextElements(emitContext)
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
        sink = emitBlock
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val distinctFlow = source as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previousKey = state as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // While the ref still holds the NULL sentinel, the value passes regardless of its
                // key; after that, it passes only when areEquivalent rejects the pair.
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (sink as FlowCollector<Any?>).emit(value)
                }
            }
            else -> withContextUndispatched(source as CoroutineContext, value, state, sink as suspend (Any?) -> Unit)
        }
    }
}
