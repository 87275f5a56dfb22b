/*
 * Stores a database and a progress tracker given at construction, with a prefixed log tag built
 * when the class loads.
 */
package work.runtime;

import S2.w_2;

import androidx.work.impl.WorkDatabase;

import b3.i_2;

public final class WorkProgressUpdater {
   public static final String TAG = w_2.g("WorkProgressUpdater");
   public final WorkDatabase database;
   public final i_2 progressTracker;

   public WorkProgressUpdater(WorkDatabase database, i_2 progressTracker) {
      this.database = database;
      this.progressTracker = progressTracker;
   }
}
