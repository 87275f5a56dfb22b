/*
 * a() runs whatever action the Z_2 holder contains at call time, so a new value in the holder
 * changes what later calls do.
 */
package app.task;

import I0.Z_2;

import b.s_2;

public final class LazyAction extends s_2 {
    public final Z_2 action;

    public LazyAction(Z_2 state, boolean z) {
        super(z);
        this.action = state;
    }

    @Override
    public final void a() {
        ((x3.a_2) this.action.getValue()).b();
    }
}
