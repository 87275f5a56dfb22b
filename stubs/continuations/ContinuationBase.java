/* Stand-in for a renamed library name: kotlin.coroutines.jvm.internal.ContinuationImpl. */
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
