/* Stand-in for an obfuscated library name: androidx.concurrent.futures.AbstractResolvableFuture (a future whose value,
   listeners and waiters the AtomicHelper updates atomically). */
package V1;

public abstract class h_2 extends java.util.concurrent.CompletableFuture<Object> implements l_2 {
    public volatile Object value;
    public volatile d_2 listeners;
    public volatile g_2 waiters;
}
