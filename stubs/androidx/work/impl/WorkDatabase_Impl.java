// Stand-in for WorkManager's generated database (WorkManager is not served here): the app's
// SchemaOpenDelegate variant 0 reads its callbacks and connection as a BaseDatabase.
package androidx.work.impl;


public abstract class WorkDatabase_Impl extends WorkDatabase {
}
