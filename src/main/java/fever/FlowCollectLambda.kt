/*
 * Drives a MutableSharedFlow from a single EmitType step, either piping flow into it or setting
 * its replay state from value.
 */
package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowCollectLambda(
    val flow: Flow<EmitType>,
    val collector: MutableSharedFlow<Any?>,
    val value: Any?
) {
    suspend fun invokeSuspend(emitType: EmitType) {
        // Ordinal 0 collects the upstream, ordinal 2 resets or re-emits the initial value
        when (emitType.ordinal) {
            // Suspends until flow completes. Ordinals other than 0 and 2 do nothing.
            0 -> flow.collect(collector)
            2 -> if (value === Assertions.NO_VALUE)
                collector.resetReplayCache()
            else
                collector.tryEmit(value)
        }
    }
}
