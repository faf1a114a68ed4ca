/*
 * Base for suspend lambda objects, combining ContinuationBase with a FunctionBase whose arity
 * comes from the constructor.
 */
package fever

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the state holder of a suspend lambda),
 * built on ContinuationBase for the same reason: Kotlin files extend it. create() gives a copy bound
 * to a completion; invoke runs it.
 */
abstract class SuspendLambda(override val arity: Int, completion: Continuation<*>?) :
    ContinuationBase(completion), FunctionBase<Any?> {

    /**
     * An instance with no completion prints in lambda form through
     * Reflection.renderLambdaToString; one bound to a completion uses ContinuationBase's text.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
