/*
 * Holds two references fixed at construction, the DAO and a processor typed only as Object, and
 * has no methods of its own.
 */
package fever;

/** WorkManager's foreground updater: the work-spec table it checks and the processor it starts foreground work on. */
public class WorkForegroundUpdater {
    public final WorkSpecDao mWorkSpecDao;
    public final Object mForegroundProcessor;

    public WorkForegroundUpdater(WorkSpecDao workSpecDao, Object foregroundProcessor) {
        this.mWorkSpecDao = workSpecDao;
        this.mForegroundProcessor = foregroundProcessor;
    }
}
