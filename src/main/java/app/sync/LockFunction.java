/*
 * Presents lockWithoutOwner as a two-argument Kotlin function reference, so it can be passed
 * wherever a Function2 taking a mutex and a continuation is expected. invoke forwards to the
 * mutex's lock with no owner and reports a finished step as Unit.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LockFunction extends FunctionReferenceImpl implements Function2 {
    public static final LockFunction INSTANCE = new LockFunction(2, MutexLocking.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        Object outcome = ((kotlinx.coroutines.sync.Mutex) mutex).lock(null, (Continuation) continuation);
        // The suspension marker must be returned unchanged so the caller suspends too; any other
        // result means the lock step finished and is reported as Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public LockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
