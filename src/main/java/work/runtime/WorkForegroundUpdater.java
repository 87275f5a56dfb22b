/*
 * Holds the collaborators given at construction, plus an object taken once from the database
 * through y(). The static block builds a prefixed tag and discards the result.
 */
package work.runtime;

import S2.w_2;

import androidx.work.impl.WorkDatabase;

import T2.e_2;
import b3.i_2;
import b3.t_2;

public final class WorkForegroundUpdater {
   public final i_2 progressTracker;
   public final e_2 taskExecutor;
   public final t_2 workSpecDao;

   static {
      w_2.g("WMFgUpdater");
   }

   public WorkForegroundUpdater(WorkDatabase database, e_2 taskExecutor, i_2 progressTracker) {
      this.progressTracker = progressTracker;
      this.taskExecutor = taskExecutor;
      this.workSpecDao = database.y();
   }
}
