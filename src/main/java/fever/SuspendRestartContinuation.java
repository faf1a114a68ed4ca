/*
 * Continues a suspended ClassUtils.invokeSuspendCall: invokeSuspend stores the result, sets the
 * top bit of label, and calls it again with this continuation.
 */
package fever;

import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation extends ContinuationBase2 {
    public Throwable error;
    public Object result;
    public int label;

    public SuspendRestartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClassUtils.invokeSuspendCall(null, null, null, this);
    }
}
