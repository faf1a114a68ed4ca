package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream and passes a caught exception to the handler.
 */
class dg1(
    @JvmField val b: Flow<Any?>,
    @JvmField val c: suspend FlowCollector<Any?>.(Throwable) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val throwable = ge1.r(b, collector)
        // The handler runs only when ge1.r returns a throwable. Otherwise collection simply ends.
        if (throwable != null) {
            c(collector, throwable)
        }
    }
}
