/*
 * Cancellation exception thrown to stop a flow early; it carries the collector given at
 * construction, which getOwner returns.
 */
package fever;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {

    public final transient FlowCollector continuation;

    public FlowAbortException(FlowCollector coreCoroutine) {
        super("Flow was aborted, no more elements needed");
        this.continuation = coreCoroutine;
    }

    /**
     * Returns itself with an empty stack trace, so creating the exception does no stack walk.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final FlowCollector getOwner() {
        return this.continuation;
    }
}
