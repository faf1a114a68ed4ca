/*
 * Continuation frame for RecordInserter.runSuspending: on resumption it stores the result, sets
 * the label's sign bit and re-enters that function with itself.
 */
package fever;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase2 {
    public int label;
    public Object result;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordInserter.runSuspending(null, this);
    }
}
