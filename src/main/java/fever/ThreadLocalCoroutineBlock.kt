/*
 * Suspend lambda that runs a block in a coroutine context built from the calling scope's
 * dispatcher, a ContextGuard element and a thread-local element, then passes the block's result to
 * resultContinuation. invoke creates a fresh instance, stores the scope as state and starts it.
 * Label 0 builds the context and starts the block; label 1 continues after the block suspended.
 */
package fever

import fever.ContextGuard as TransactionContextElement
import fever.KotlinxInternals as CoroutineHelpers
import fever.KotlinxInternals.threadLocalContext as ThreadLocalContext
import fever.Mutex as ThreadLocalHolder
import fever.ResultKt as ResultSupport
import fever.SuspendLambda as SuspendLambdaBase
import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.ContinuationInterceptor.Key as InterceptorKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

class ThreadLocalCoroutineBlock(
    val holder: ThreadLocalHolder,
    val resultContinuation: ResumableContinuation<Any?>,
    val block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val wt = ThreadLocalCoroutineBlock(
            holder,
            resultContinuation,
            block,
            completion
        )
        wt.state = value
        return wt
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<*>
        ) as ThreadLocalCoroutineBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val continuation: Continuation<Any?>
        when (this.label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // The scope must carry a ContinuationInterceptor; otherwise the !! throws a
                // NullPointerException.
                val interceptor = (this.state as CoroutineScope).coroutineContext[InterceptorKey]!!
                val transactionElement = TransactionContextElement(
                    interceptor
                )
                val threadLocal = holder.threadLocal
                // The identity hash of this new ContextGuard instance is passed, together with
                // holder.threadLocal, into the thread-local element.
                val id = System.identityHashCode(
                    transactionElement
                )
                val context: CoroutineContext = interceptor.plus(transactionElement).plus(
                    ThreadLocalContext(
                        id,
                        threadLocal
                    )
                )
                continuation = resultContinuation
                // resultContinuation is stored in state so label 1 can still resume it after the
                // block suspends.
                this.state = continuation
                this.label = 1
                outcome = CoroutineHelpers.runWithContext(
                    this,
                    context,
                    block
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                continuation = this.state as Continuation<Any?>
                // A failed block rethrows here, so this code never resumes resultContinuation with
                // the failure.
                ResultSupport.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Both paths end here: the block's value, whether returned directly or after resuming,
        // goes to resultContinuation, and Unit is returned.
        continuation.resume(outcome)
        return Unit
    }
}
