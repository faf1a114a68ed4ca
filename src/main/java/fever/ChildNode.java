/*
 * Connects a child job to its parent: the parent invokes this node when it finishes, and a
 * non-null cause completes the child with that cause.
 */
package fever;

import kotlin.Unit;

/** Stand-in for kotlinx's internal ChildHandleNode: links a child job into its parent's nodes. */
public final class ChildNode extends JobCancellationNode {
    public final JobImpl childJob;

    public ChildNode(JobImpl childJob) {
        this.childJob = childJob;
    }

    /** A parent that fails cancels the child. */
    @Override
    public void handle(Throwable cause) {
        // A null cause means the parent finished normally, and the child is left untouched.
        if (cause != null) {
            childJob.complete(cause);
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle(cause);
        return Unit.INSTANCE;
    }
}
