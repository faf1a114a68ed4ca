package fever

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Holds the state that ListUtils.firstValue keeps across a suspension.
 */
class ResultContinuation(completion: Continuation<Any?>?) :
    ContinuationBase2(completion) {
    @JvmField var resultRef: Ref.ObjectRef<*>? = null
    @JvmField var flowState: fever.FirstValueCollector? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the call as resumed so it continues from the saved state
        this.label = label or Integer.MIN_VALUE
        // Re-enters firstValue, which reads the stored result and label.
        return ListUtils.firstValue(null, this)
    }
}
