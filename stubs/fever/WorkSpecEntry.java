package fever;

/** Stand-in for WorkManager's WorkSpec row (WorkManager is not served here): the work's id and state (2 = running). */
public class WorkSpecEntry {
    public String id;
    public int state;
}
