/* Stand-in for a renamed library name: kotlinx.coroutines.internal.OnUndeliveredElementKt
   (invoke = callUndeliveredElement: the channel's onUndeliveredElement handler called on an element it drops). */
package handlers;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class CallbackInvoker {
    private CallbackInvoker() {
    }

    public static <E> void invoke(Function1<? super E, Unit> onUndeliveredElement, E element, CoroutineContext context) {
        OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }
}
