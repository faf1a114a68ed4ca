/*
 * A completion handler that, when fired, looks at the job's children starting after the given one
 * and attaches a fresh handler to the first child still running. Only when no child is left to
 * wait for does it complete the job with its final state.
 */
package fever;

import kotlin.Unit;

public final class JobCancellationHandler extends JobCancellationNode {
    public final Job job2;
    public final Continuation2 handler;
    public final ChildNode parent;
    public final Object state;

    public JobCancellationHandler(Job job, Continuation2 continuation2, ChildNode childNode, Object obj) {
        this.job2 = job;
        this.handler = continuation2;
        this.parent = childNode;
        this.state = obj;
    }

    @Override
    public final void handle(Throwable e) {
        Job job = this.job2;
        // Fails early with NullPointerException if the job is null.
        job.getClass();
        ChildNode child = Job.nextChild(this.parent);
        Continuation2 handler = this.handler;
        Object state = this.state;
        // Wait on the next child that is still running; complete only once none are left.
        while (child != null) {
            JobCancellationHandler next = new JobCancellationHandler(job, handler, child, state);
            // Any result other than SuspendMarker.NONE means the new handler was attached, so this
            // one stops and the chain continues from that child.
            if (NullChecks.attachHandler(child.childJob, false, next, 1) != SuspendMarker.NONE) {
                return;
            }
            child = Job.nextChild(child);
        }
        job.complete(job.finalState(handler, state));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
