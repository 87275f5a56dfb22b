/*
 * Adapts either an Android Handler or a single-thread ExecutorService to the Executor interface.
 * The constructor used fixes both kind and the type stored in target, and execute casts target by
 * kind. Handler kinds post runnables to the handler's thread, while the no-argument constructor
 * creates its own background thread.
 */
package app.sync;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs tasks on a handler (kinds 0 and 1) or on a single background thread (kind 2).
 */
public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance;
    public final int kind;
    /**
     * Holds a Handler for kinds 0 and 1 and an ExecutorService for kind 2; execute casts it by
     * kind, so the two must stay paired.
     */
    public final Object target;

    public TaskExecutor(Handler handler, int kind) {
        this.kind = kind;
        target = handler;
    }

    public TaskExecutor() {
        kind = 2;
        target = Executors.newSingleThreadExecutor(new P.f_2(0));
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
            case 1:
                {
                    Handler handler = (Handler) target;
                    // Handler.post returns false when the runnable could not be queued, and that
                    // is reported as RejectedExecutionException, as the Executor contract expects.
                    if (!handler.post(runnable)) {
                        throw new RejectedExecutionException(handler + " is shutting down");
                    }
                    return;
                }
            default:
                ((ExecutorService) target).execute(runnable);
                return;
        }
    }
}
