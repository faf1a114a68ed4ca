package fever;

/** Holds what a deferred piece of work completes. */
public final class Completer {
    /** The completion source that CompletingRunnable resolves. */
    public Object target;
}
