/*
 * Holds a suspended call's saved result, state, function and ref. On resume it stores the result,
 * sets the sign bit of state and calls NullChecks.runWithTimeout again with itself.
 */
package fever

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Continuation state used when resuming NullChecks.runWithTimeout.
class StateContinuation(continuation: Continuation<Any?>?) :
    ContinuationBase(continuation) {
    var result: Any? = null


    var state: Int = 0

    var function: Function2<Any, Any, Any>? = null
    var ref: Ref.ObjectRef<Any>? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.state = this.state or Integer.MIN_VALUE
        return NullChecks.runWithTimeout(0L, null, this)

    }
}
