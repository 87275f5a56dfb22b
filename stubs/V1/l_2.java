/* Stand-in for an obfuscated library name: com.google.common.util.concurrent.ListenableFuture (not served; as the
   Future it extends, see futures.ProviderFuture); Completable is the future androidx.concurrent.futures'
   CallbackToFutureAdapter.getFuture hands out (S2.E_2.C). */
package V1;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public interface l_2 extends Future<Object> {
    final class Completable extends CompletableFuture<Object> implements l_2 {
    }
}
