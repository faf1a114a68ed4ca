package fever;

/** Stand-in for an SDK executor internal (no counterpart served under this name): a submitted callable's future. */
public final class CallableTask {
    public final Object future;

    public CallableTask(Object future) {
        this.future = future;
    }
}
