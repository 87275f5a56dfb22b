/* Stand-in for an obfuscated library name: CameraX's Futures.addCallback listener (kind 0): when the future is done,
   its value goes to the callback's onSuccess, its failure to onFailure. */
package Q;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class f_2 implements Runnable {
    private final Future<?> future;
    private final T2.a_2 callback;

    public f_2(int kind, Future<?> future, T2.a_2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onSuccess(future.get());
        } catch (ExecutionException error) {
            callback.onFailure(error.getCause());
        } catch (Throwable error) {
            callback.onFailure(error);
        }
    }
}
