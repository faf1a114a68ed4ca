/*
 * A Runnable that, when run, reads the tracker's lastValue and passes it to each listener of the
 * list in order.
 */
package fever;

import java.util.List;

/** Runnable built by ConstraintTracker (kind 6): tells each listener of the list the tracker's value. */
public final class LambdaBase50 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public LambdaBase50(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        ConstraintTracker tracker = (ConstraintTracker) owner;
        // argument must be a List of ConstraintListener and owner a ConstraintTracker, or run
        // throws ClassCastException. lastValue is read again for each listener, so a change during
        // the loop reaches only the listeners after it.
        for (Object listener : (List) argument) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.lastValue);
        }
    }
}
