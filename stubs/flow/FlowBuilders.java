/* Stand-in for a renamed library name: kotlinx.coroutines.flow.FlowKt.callbackFlow, called createFlow. */
package flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow createFlow(Function2 block) {
        return FlowKt.callbackFlow(block);
    }
}
