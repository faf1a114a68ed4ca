/*
 * Stores the first value a flow emits into holder and then aborts the flow with an exception that
 * carries this collector.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FirstValueCollector(
    private val holder: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Keeps the value, then throws to stop the flow after its first emission.
        holder.element = value
        throw AbortFlowException(this)
    }
}
