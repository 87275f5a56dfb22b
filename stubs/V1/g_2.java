/* Stand-in for an obfuscated library name: androidx.concurrent.futures.AbstractResolvableFuture.Waiter (a thread
   parked on a future, and the next one in the chain). */
package V1;

public final class g_2 {
    public volatile Thread thread;
    public volatile g_2 next;
}
