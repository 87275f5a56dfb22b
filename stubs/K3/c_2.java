/* Stand-in for an obfuscated library name: an R8-merged lambda class of kotlinx.coroutines' package that also holds
   small app lambdas, chosen by kind. Kind 11 (the live-scan callback) hands each value to a function on an executor:
   g(value) = executor.execute { target(value) }. Kind 12 (DisposeOnCompletion) disposes a handle when a job completes. */
package K3;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 implements x3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object value) {
        if (kind == 11) {
            Function1 target = (Function1) second;
            ((Executor) first).execute(() -> target.invoke(value));
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            // kotlinx.coroutines' DisposeOnCompletion: the job (first) is done, its handle (second) is disposed.
            ((kotlinx.coroutines.DisposableHandle) second).dispose();
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("K3.c_2 kind " + kind);
    }
}
