/*
 * Keeps the WorkDatabase and WorkTaskExecutor given at construction for reporting work progress,
 * along with a prefixed log tag; getDatabase returns the stored database.
 */
package fever;

import androidx.work.impl.WorkDatabase;

public final class ProgressUpdater implements ProgressReporter {
   public static final String TAG = Logger2.tagWithPrefix("WorkProgressUpdater");
   public final WorkTaskExecutor taskExecutor;
   public final WorkDatabase workDatabase;

   public ProgressUpdater(WorkDatabase workDatabase, WorkTaskExecutor taskExecutor) {
      this.workDatabase = workDatabase;
      this.taskExecutor = taskExecutor;
   }

   public WorkDatabase getDatabase() {
      return workDatabase;
   }
}
