/*
 * Flow collector that stops collection at the first value the suspend predicate accepts. It stores
 * that value in the shared ref, then throws AbortFlowException carrying this collector.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref.ObjectRef

class AbortOnMatchCollector(private val predicate: suspend (Any?) -> Boolean, private val result: ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate.invoke(
                value
            )
        ) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
