/*
 * Stores a database and a progress tracker given at construction, with a prefixed log tag built
 * when the class loads.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater {
   public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
   public final WorkDatabase database;
   public final TaskExecutor progressTracker;

   public WorkProgressUpdater(WorkDatabase database, TaskExecutor progressTracker) {
      this.database = database;
      this.progressTracker = progressTracker;
   }
}
