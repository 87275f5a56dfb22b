/* Stand-in for an obfuscated library name: kotlin.coroutines.jvm.internal.ContinuationImpl. */
package p3;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
