/* Stand-in for Compose (the LaunchedEffect block of collectIsPressedAsState): collects the source's interactions and
   keeps the state true while a press (n0.m_2) is not yet released (n0.l_2). */
package n0;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class f_2 extends p3.i_2 implements x3.e_2 {
    private final j_2 source;
    private final I0.Z_2 pressed;
    private int label;

    public f_2(j_2 source, I0.Z_2 pressed, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.pressed = pressed;
    }

    @Override
    public Continuation o(Object value, Continuation completion) {
        return new f_2(source, pressed, completion);
    }

    @Override
    public Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label != 0) {
            return kotlin.Unit.INSTANCE;
        }
        label = 1;
        List<m_2> presses = new ArrayList<>();
        // Only Press and Release are tracked; Compose also ends a press on
        // PressInteraction.Cancel, which this stub does not handle.
        return source.getInteractions().collect((interaction, continuation) -> {
            if (interaction instanceof m_2) {
                presses.add((m_2) interaction);
            } else if (interaction instanceof l_2) {
                presses.remove(((l_2) interaction).a);
            }
            pressed.setValue(!presses.isEmpty());
            return kotlin.Unit.INSTANCE;
        }, this);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((f_2) o(scope, (Continuation) completion)).q(kotlin.Unit.INSTANCE);
    }
}
