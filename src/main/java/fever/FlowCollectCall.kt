/*
 * Lets a hand-written state machine call Flow.collect: the suspending call is wrapped in a lambda
 * and started on the caller's own continuation, without interception.
 */
package fever

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow.collect called the way compiled code calls it, with the continuation passed by hand (as the
 * state machines written out here do): returns COROUTINE_SUSPENDED, or the result at once.
 */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? {
    // The cast only relabels the continuation's type; when collect completes later, that
    // continuation is resumed with Unit.
    @Suppress("UNCHECKED_CAST")
    return (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
