/* Stand-in for an obfuscated library name: com.google.common.util.concurrent.ListenableFuture (not served; as the
   Future futures.ProviderFuture stands for), a = addListener. */
package f3;

public interface a_2 extends futures.ProviderFuture {
    void a(Runnable listener, java.util.concurrent.Executor executor);
}
