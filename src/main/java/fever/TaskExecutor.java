package fever;

/** WorkManager's task executor: where its work and its main-thread callbacks run. */
public interface TaskExecutor {
}
