/*
 * Keeps timer tasks and listeners in two maps keyed by work id, both guarded by one lock.
 * stopTimer removes the entries for an id.
 */
package work.runtime;

import S2.w_2;

import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimer {
   public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkTimer");
   public final HashMap timerTasks = new HashMap();
   public final HashMap listeners = new HashMap();
   public final Object lock = new Object();
   public final RunnableScheduler runnableScheduler;

   public WorkTimer(RunnableScheduler runnableScheduler) {
      this.runnableScheduler = runnableScheduler;
   }

   public final void stopTimer(WorkGenerationalId workId) {
      synchronized (this.lock) {
         // The listener is removed and the stop logged only when a timer task was present, so an
         // unknown id does nothing.
         if (this.timerTasks.remove(workId) != null) {
            w_2.e().a(TAG, "Stopping timer for " + workId);
            this.listeners.remove(workId);
         }
      }
   }
}
