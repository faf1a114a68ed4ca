package fever;

/** AndroidX arch's TaskExecutor: runs posted work off the caller's thread. */
public abstract class TaskRunner {
    public abstract void post(Runnable runnable);
}
