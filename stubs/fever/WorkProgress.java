package fever;

/** Stand-in for WorkManager's WorkProgress row (WorkManager is not served here): a work's latest progress. */
public class WorkProgress {
    public final String workSpecId;
    public final WorkData progress;

    public WorkProgress(String workSpecId, WorkData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
