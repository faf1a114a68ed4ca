/*
 * Collects one of several flows, chosen by index, into a shared PageChannel. Each collector
 * instance shares one AtomicInteger with the collectors of the other flows. Every collector
 * decrements it exactly once, whether its flow completes or throws, and whichever collector brings
 * it to zero closes the channel. The code runs as a hand-written coroutine state machine: label 0
 * starts collection, and label 1 resumes it after collect has suspended.
 */
package fever

import java.util.concurrent.atomic.AtomicInteger

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MergedFlowCollector(
    val flows: Array<Flow<Any?>>,
    val index: Int,
    val remaining: AtomicInteger,
    val channel: PageChannel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on collect; any other value reaching invokeSuspend
     * is rejected.
     */
    var label: Int = 0

    override fun create(o: Any?, completion: Continuation<*>): Continuation<*> {
        return MergedFlowCollector(flows, index, remaining, channel, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh collector, so state from earlier runs is never reused.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MergedFlowCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val remaining: AtomicInteger = this.remaining
        val channel: PageChannel = this.channel
        // The resume path rethrows a failure delivered by collect, but still decrements first so
        // the channel is not left open.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ResultKt.throwOnFailure(o)
            } catch (e: Throwable) {
                // Counting down on failure too keeps the close reliable: if remaining starts at 3
                // and one flow throws, the other two still bring it to 0.
                if (remaining.decrementAndGet() == 0) {
                    channel.close(null)
                }
                throw e
            }
        } else {
            ResultKt.throwOnFailure(o)
            try {
                val pf = flows[index]
                val s = PageEmitter(channel, index)
                // The label is set before collect so that resuming after a suspension enters the
                // label 1 branch.
                label = 1
                if (pf.collect(s, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                if (remaining.decrementAndGet() == 0) {
                    channel.close(null)
                }
                throw e
            }
        }
        // the last flow to finish closes the channel
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
        return Unit
    }
}
