/*
 * Keeps the suspended state of EveryNthFlowCollector.emit. When the coroutine resumes,
 * invokeSuspend records the resumed value and calls emit again with this object, so emit can
 * continue from the stored label.
 */
package fever;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase2 {
    public Object result;
    /**
     * Holds the state-machine position of emit; the sign bit is used as a flag beside that
     * position.
     */
    public int label;
    public final EveryNthFlowCollector flow;

    public FlowEmitContinuation(EveryNthFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
