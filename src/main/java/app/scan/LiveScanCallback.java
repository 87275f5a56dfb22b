/*
 * The check box of a copy row in the copies list (kind 2): checking it adds the copy's id to the
 * selected-id set held in state, unchecking it removes the id. The new set replaces the stored one.
 */
package app.scan;

import app.exam.CorrectedCopy;

import java.util.Set;

public final class LiveScanCallback implements x3.c_2 {
    public final int kind;
    public final Object target;
    public final I0.S0_2 state;

    public LiveScanCallback(int kind, Object target, I0.S0_2 state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object g(Object checked) {
        long id = ((CorrectedCopy) this.target).id;
        Set selection = (Set) this.state.getValue();
        ((I0.Z_2) this.state).setValue((Boolean) checked ? k3.B_2.X(selection, id) : k3.B_2.T(selection, id));
        return kotlin.Unit.INSTANCE;
    }
}
