/*
 * Executor that runs each task at once on the calling thread (kind 0, the only kind built), so
 * a profile install reports on the thread that started it.
 */
package app.work;

import java.util.concurrent.Executor;

public final class FileComparator implements Executor {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
