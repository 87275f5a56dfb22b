/*
 * Holds the collaborators given at construction, plus an object taken once from the database
 * through workSpecDao(). The static block builds a prefixed tag and discards the result.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkForegroundUpdater {
   public final TaskExecutor progressTracker;
   public final ForegroundProcessor taskExecutor;
   public final WorkSpecDao workSpecDao;

   static {
      androidx.work.Logger.tagWithPrefix("WMFgUpdater");
   }

   public WorkForegroundUpdater(WorkDatabase database, ForegroundProcessor taskExecutor, TaskExecutor progressTracker) {
      this.progressTracker = progressTracker;
      this.taskExecutor = taskExecutor;
      this.workSpecDao = database.workSpecDao();
   }
}
