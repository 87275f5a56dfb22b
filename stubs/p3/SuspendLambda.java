/* Stand-in for an obfuscated library name: kotlin.coroutines.jvm.internal.SuspendLambda. */
package p3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
