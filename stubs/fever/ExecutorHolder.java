package fever;

/** Stand-in for an R8-merged AndroidX holder (no counterpart served under this name): the handler that ExecutorWrapper posts to. */
public final class ExecutorHolder {
    public Object handler;
}
