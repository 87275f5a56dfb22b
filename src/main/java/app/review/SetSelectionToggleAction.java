/*
 * Toggles one index in a selection, either by forwarding it to a callback (kind 0) or by replacing
 * a Set of Integer in a state holder (kind 1). The constructor overload picks the kind.
 */
package app.review;

import java.util.Set;

public final class SetSelectionToggleAction implements x3.a_2 {
    public final int kind;
    public final int index;
    public final Object selectionState;

    public SetSelectionToggleAction(int index, x3.c_2 callback) {
        this.kind = 0;
        this.selectionState = callback;
        this.index = index;
    }

    public SetSelectionToggleAction(int index, I0.Z_2 selectionState) {
        this.kind = 1;
        this.index = index;
        this.selectionState = selectionState;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        Object target = this.selectionState;
        switch (kind) {
            case 0:
                ((x3.c_2) target).g(Integer.valueOf(index));
                return unit;
            default:
                I0.Z_2 state = (I0.Z_2) target;
                int marker = AmcScreensKt.MARKER;
                // The set is read through getValue up to three times. k3.B_2.T is applied when
                // index is present and X when it is absent, the same pairing SetToggleCallback
                // uses for false and true.
                state.setValue(((Set) state.getValue()).contains(Integer.valueOf(index)) ? k3.B_2.T((Set) state.getValue(), Integer.valueOf(index)) : k3.B_2.X((Set) state.getValue(), Integer.valueOf(index)));
                return unit;
        }
    }
}
