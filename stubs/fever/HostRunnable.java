package fever;

/** Stand-in for an androidx.activity lambda (no counterpart served under this name): kind 1 runs and clears the pending action of a FullyDrawnDrawListener. */
public final class HostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FullyDrawnDrawListener listener = (FullyDrawnDrawListener) target;
        Runnable action = listener.pendingAction;
        if (action != null) {
            action.run();
            listener.pendingAction = null;
        }
    }
}
