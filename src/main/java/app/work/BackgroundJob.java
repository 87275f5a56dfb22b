/*
 * Runs background work in one of two modes. Mode 0 only creates a one-thread ThreadPoolExecutor
 * and submits a mode 1 copy that carries the same context. Any other mode builds FileComparator(0)
 * and passes it, with the default StatusCallback and false, to AnomalyDecision.process on whatever
 * thread runs it.
 */
package app.work;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundJob implements Runnable {
    public final int mode;
    public final Context context;

    public BackgroundJob(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Hands the actual work (mode 1) over to a single background thread.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new BackgroundJob(this.context, 1));
                return;
            }
            default: {
                FileComparator comparator = new FileComparator(0);
                StatusCallback callback = AnomalyDecision.defaultCallback;
                AnomalyDecision.process(this.context, comparator, callback, false);
                return;
            }
        }
    }
}
