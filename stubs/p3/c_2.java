/* Stand-in for an obfuscated library name: kotlin.coroutines.jvm.internal.ContinuationImpl whose invokeSuspend is
   called q. */
package p3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
