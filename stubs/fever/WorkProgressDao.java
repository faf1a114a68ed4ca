package fever;

/** Stand-in for WorkManager's WorkProgress table (WorkManager is not served here). */
public interface WorkProgressDao {
    void insert(WorkProgress progress);
}
