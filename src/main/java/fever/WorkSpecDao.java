package fever;

/** WorkManager's work-spec table as WorkForegroundUpdater reads it. */
public interface WorkSpecDao {
    /** The work's state: 0 when unknown, else the state's ordinal plus one (3, 4 and 6 are finished). */
    int getState(String id);

    /** The work's row, or null when there is none. */
    WorkSpecEntry getWorkSpec(String id);
}
