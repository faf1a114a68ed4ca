/*
 * Tells upstream failures apart from downstream ones while collecting a flow, which the catch
 * operator needs.
 */
package fever

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** kotlinx's catch operator core. */
object FlowCatch {
    /**
     * Collects [flow] into [collector]; returns the exception the upstream threw, or null when it
     * completed. An exception from the collector itself, or the cancellation of this coroutine, is
     * rethrown.
     */
    @JvmStatic
    suspend fun catchImpl(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Keeping the collector's own exception lets the outer handler recognise it by
                    // identity rather than take it for an upstream one.
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            // A failure caught after this coroutine stopped being active is rethrown rather than
            // returned, so cancellation still propagates.
            if (e === fromDownstream || !currentCoroutineContext().isActive) throw e
            return e
        }
        return null
    }
}
