/* Stand-in for an obfuscated library name: CameraX's Futures statics. f = transformAsync(input, function, executor):
   once input completes, the function runs on the executor and its result (a future or a value) completes the returned
   future; d = nonCancellationPropagating; c = immediateFuture. */
package Q;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class g_2 {
    private g_2() {
    }

    public static b_2 f(f3.a_2 input, Object function, Executor executor) {
        b_2 result = new b_2();
        input.a(() -> {
            try {
                Object value = input.get();
                Object next = apply(function, value);
                if (next instanceof f3.a_2) {
                    completeFrom(result, (f3.a_2) next);
                } else {
                    result.complete(next);
                }
            } catch (ExecutionException error) {
                result.completeExceptionally(error.getCause());
            } catch (Throwable error) {
                result.completeExceptionally(error);
            }
        }, executor);
        return result;
    }

    public static d_2 d(f3.a_2 input) {
        d_2 result = new d_2();
        completeFrom(result, input);
        return result;
    }

    public static f3.a_2 c(Object value) {
        d_2 result = new d_2();
        result.complete(value);
        return result;
    }

    /* The function of a transform: CameraX's AsyncFunction / Function adapters (A.b_2, A0.r_2, F.x_2) or a Function1. */
    @SuppressWarnings("unchecked")
    public static Object apply(Object function, Object value) throws Exception {
        if (function instanceof A.b_2) {
            return ((A.b_2) function).apply(value);
        }
        if (function instanceof A0.r_2) {
            return ((A0.r_2) function).apply(value);
        }
        if (function instanceof F.x_2) {
            return ((F.x_2) function).e(value);
        }
        return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value);
    }

    static void completeFrom(CompletableFuture<Object> target, f3.a_2 source) {
        source.a(() -> {
            try {
                target.complete(((Future<?>) source).get());
            } catch (ExecutionException error) {
                target.completeExceptionally(error.getCause());
            } catch (Throwable error) {
                target.completeExceptionally(error);
            }
        }, Runnable::run);
    }
}
