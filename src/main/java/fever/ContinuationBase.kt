/*
 * Drives a hand-written suspend state machine. resumeWith hops onto the dispatcher through a
 * cached wrapper, and run then calls invokeSuspend frame by frame up the completion chain.
 * Subclasses return COROUTINE_SUSPENDED from invokeSuspend to pause, and are resumed later through
 * resumeWith.
 */
package fever

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, the state holder of a suspend
 * function written out by hand. The stdlib class is internal: Kotlin files cannot extend it, and
 * kotlinc sees a Java class in between as leaving its Result-typed members unimplemented. So this
 * one does its work: a resume goes through the context's interceptor (the dispatcher), as the
 * stdlib's intercepted continuation does, then runs invokeSuspend and hands the outcome on to the
 * completion, looping over completions of this kind.
 */
abstract class ContinuationBase(completion: Continuation<*>?) : Continuation<Any?>, CoroutineStackFrame, Serializable {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?
    private val savedContext: CoroutineContext? = completion?.context

    /**
     * Transient, so the wrapper is not serialized; the next resume rebuilds it.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = savedContext ?: throw IllegalStateException("This continuation has no completion, hence no context")

    override fun resumeWith(result: Result<Any?>) {
        // With no interceptor, the frame runs on the resuming thread.
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) {
            run(result)
            return
        }
        // Built once and reused on later resumes until releaseIntercepted clears it.
        val runner = intercepted ?: interceptor.interceptContinuation(object : Continuation<Any?> {
            override val context: CoroutineContext
                get() = this@ContinuationBase.context

            override fun resumeWith(result: Result<Any?>) = run(result)
        }).also { intercepted = it }
        runner.resumeWith(result)
    }

    /** Runs this frame and the frames of this kind above it until one suspends. */
    private fun run(result: Result<Any?>) {
        var current = this
        var param: Any? = result.getOrElse { ResultKt.failure(it) }
        while (true) {
            // Looked up before invokeSuspend, so a frame lacking a completion throws without
            // running.
            val next = current.completion ?: throw IllegalStateException("Continuation has no completion")
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // This frame has finished and will not resume again, so its wrapper can be released.
            current.releaseIntercepted()
            // Frames of this kind continue in this loop instead of through resumeWith, so a long
            // chain of finishing frames neither grows the stack nor is dispatched again.
            if (next is ContinuationBase) {
                current = next
                param = outcome.getOrElse { ResultKt.failure(it) }
            } else {
                // The first completion of another kind gets the Result as is, and the loop ends.
                next.resumeWith(outcome)
                return
            }
        }
    }

    open fun releaseIntercepted() {
        val done = intercepted ?: return
        context[ContinuationInterceptor]?.releaseInterceptedContinuation(done)
        // Cleared so that the next resume builds a fresh wrapper.
        intercepted = null
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name
}
