// Stand-in for WorkManager's WorkDatabase (see androidx.work.ForegroundInfo for why the AAR is not
// used): the database that a ProgressUpdater keeps; nothing reads it here.
package androidx.work.impl;

public abstract class WorkDatabase extends fever.BaseDatabase {
    public abstract fever.WorkSpecDao workSpecDao();

    public abstract fever.WorkProgressDao workProgressDao();
}
