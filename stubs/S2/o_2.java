/* Stand-in for an obfuscated library name: the completer-taking blocks of androidx.work's launchFuture (kind 0: the
   suspend block runs in a coroutine on the given context and start) and executeAsync (kind 1: the block runs on the
   executor); either completes the future S2.E_2.C hands it with the block's value or its failure. */
package S2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class o_2 {
    private final int kind;
    private final Object context;
    private final Object start;
    private final Object block;

    public o_2(CoroutineContext context, CoroutineStart start, x3.e_2 block) {
        this.kind = 0;
        this.context = context;
        this.start = start;
        this.block = block;
    }

    public o_2(Executor executor, String debugTag, x3.a_2 block, int kind) {
        this.kind = kind;
        this.context = executor;
        this.start = debugTag;
        this.block = block;
    }

    /** Starts the work; its value or failure completes future. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void attach(CompletableFuture<Object> future) {
        if (kind == 0) {
            kotlinx.coroutines.Deferred deferred = kotlinx.coroutines.BuildersKt.async(
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((CoroutineContext) context),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (CoroutineStart) start,
                    (kotlin.jvm.functions.Function2) block);
            deferred.invokeOnCompletion(cause -> {
                if (cause != null) {
                    future.completeExceptionally(cause);
                } else {
                    future.complete(deferred.getCompleted());
                }
                return kotlin.Unit.INSTANCE;
            });
            future.whenComplete((value, error) -> {
                if (future.isCancelled()) {
                    deferred.cancel(null);
                }
            });
        } else {
            ((Executor) context).execute(() -> {
                try {
                    future.complete(((x3.a_2) block).invoke());
                } catch (Throwable error) {
                    future.completeExceptionally(error);
                }
            });
        }
    }
}
