/*
 * Replaces a state holding a Set of Integer according to an incoming Boolean. true stores k3.B_2.X
 * of the set and this value, and false stores k3.B_2.T. This is the same pairing
 * SetSelectionToggleAction uses for absent and present indices. A null Boolean throws on unboxing
 * before any write.
 */
package app.review;

import java.util.Set;

public final class SetToggleCallback implements x3.c_2 {
    public final int value;
    public final I0.Z_2 setState;

    public SetToggleCallback(int value, I0.Z_2 setState) {
        this.value = value;
        this.setState = setState;
    }

    @Override
    public final Object g(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        I0.Z_2 setState = this.setState;
        int value = this.value;
        if (checked) {
            int marker = AmcScreensKt.MARKER;
            setState.setValue(k3.B_2.X((Set) setState.getValue(), Integer.valueOf(value)));
        } else {
            int marker = AmcScreensKt.MARKER;
            setState.setValue(k3.B_2.T((Set) setState.getValue(), Integer.valueOf(value)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
