/*
 * Base for a tracker that watches some state and pushes each change to its registered listeners on
 * the main thread. Subclasses supply readState, startTracking and stopTracking.
 */
package fever;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
    public static final String tag = Logger2.tagWithPrefix("ConstraintTracker");
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final LinkedHashSet listeners;
    public Object lastValue;
    public final Object lock;

    public ConstraintTracker(Context context0, TaskExecutor taskExecutor0) {
        this.lock = new Object();
        // Only the application context is kept, so the tracker does not hold on to a shorter-lived
        // context that was passed in.
        this.context = context0.getApplicationContext();
        this.taskExecutor = taskExecutor0;
        this.listeners = new LinkedHashSet();
    }

    public abstract Object readState();

    public final void removeListener(ConstraintListener constraintListener0) {
        synchronized (this.lock) {
            // Tracking stops only when this call actually removed a listener and no listeners are
            // left. Removing an unknown listener changes nothing.
            if (this.listeners.remove(constraintListener0) && this.listeners.isEmpty()) {
                this.stopTracking();
            }
        }

    }

    public final void setState(Object object0) {
        synchronized (this.lock) {
            // Repeated values, matched by identity or equals, are dropped, so listeners only hear
            // real changes.
            if (this.lastValue != object0 && (this.lastValue == null || !this.lastValue.equals(object0))) {
                this.lastValue = object0;
                // Listeners are copied while the lock is held, so adds or removes made before the
                // posted task runs do not change who gets this update.
                ArrayList arrayList0 = new ArrayList(this.listeners);
                // The task executor is assumed to be a DefaultTaskExecutor; any other
                // implementation causes a ClassCastException here.
                Executor executor0 = (Executor) ((DefaultTaskExecutor) this.taskExecutor).mainThreadExecutor;
                LambdaBase50 lambdaBase50 = new LambdaBase50(6, this, arrayList0);
                executor0.execute(lambdaBase50);
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
