/* Stand-in for an obfuscated library name: the suspend block runBlocking runs (a kotlin SuspendLambda over
   CoroutineScope), handing on to the given block with the scope and this continuation. */
package D2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class L_2 extends p3.i_2 implements x3.e_2 {
    private final kotlin.jvm.functions.Function2<Object, Object, Object> block;
    private Object scope;
    private int label;

    public L_2(kotlin.jvm.functions.Function2<Object, Object, Object> block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Continuation o(Object value, Continuation completion) {
        L_2 copy = new L_2(block, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object value = block.invoke(scope, this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
            return value;
        }
        return result;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((L_2) o(scope, (Continuation) completion)).q(kotlin.Unit.INSTANCE);
    }
}
