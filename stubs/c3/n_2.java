/* Stand-in for an obfuscated library name: androidx.work.impl.utils.WorkProgressUpdater (WorkManager), the real one
   by extension: a = its work database, c = its log tag (both package-private in the served class). */
package c3;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class n_2 extends androidx.work.impl.utils.WorkProgressUpdater {
    public static final String c = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase a;

    public n_2(WorkDatabase database, TaskExecutor executor) {
        super(database, executor);
        this.a = database;
    }
}
