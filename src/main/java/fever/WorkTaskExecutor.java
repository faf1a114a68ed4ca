package fever;

/** The task executor that a ProgressUpdater keeps; it declares no members. */
public interface WorkTaskExecutor extends TaskExecutor {
}
