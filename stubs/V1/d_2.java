/* Stand-in for an obfuscated library name: androidx.concurrent.futures.AbstractResolvableFuture.Listener (a listener
   task, its executor, and the next listener in the chain). */
package V1;

public final class d_2 {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public d_2 next;

    public d_2(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
