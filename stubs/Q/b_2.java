/* Stand-in for an obfuscated library name: CameraX's chaining future (Futures.transformAsync); g = the future whose
   completion it reports (itself). Its get() declares no checked exception (as the code calls it): a failure comes out
   as the failure itself, an interrupted wait as an IllegalStateException. */
package Q;

import java.util.concurrent.ExecutionException;

public final class b_2 extends d_2 {
    public final java.util.concurrent.Future<Object> g = this;

    @Override
    public Object get() {
        try {
            return super.get();
        } catch (ExecutionException error) {
            Throwable cause = error.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (InterruptedException error) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(error);
        }
    }
}
