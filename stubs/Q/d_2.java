/* Stand-in for an obfuscated library name: CameraX's FutureChain (a ListenableFuture one can chain), here over a
   java.util.concurrent.CompletableFuture; b = FutureChain.from. */
package Q;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class d_2 extends CompletableFuture<Object> implements f3.a_2 {
    public static d_2 b(f3.a_2 future) {
        if (future instanceof d_2) {
            return (d_2) future;
        }
        d_2 chain = new d_2();
        g_2.completeFrom(chain, future);
        return chain;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
