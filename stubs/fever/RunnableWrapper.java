package fever;

/** Stand-in for an R8-merged runnable of the libraries (no counterpart served under this name): runs the runnable it wraps. */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
