/* Stand-in for an obfuscated library name: kotlin.coroutines.jvm.internal.SuspendLambda whose create is called o and
   invokeSuspend q (its invoke, called e, comes with the x3 function type the subclass implements). */
package p3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation o(Object value, Continuation completion);

    public abstract Object q(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
