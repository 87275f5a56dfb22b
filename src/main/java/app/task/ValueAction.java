/*
 * Adapts a flag and an action to a two-argument call: e passes them to E_2.a together with the o_2
 * argument and I0.b_2.y(1), then returns Unit.INSTANCE.
 */
package app.task;

import I0.o_2;

import S2.E_2;

import kotlin.Unit;

import y3.k_2;

public final class ValueAction extends k_2 implements x3.e_2 {
    public final x3.a_2 action;
    public final boolean flag;

    public ValueAction(boolean z, x3.a_2 action, int i) {
        super(2);
        this.flag = z;
        this.action = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        int changed = I0.b_2.y(1);
        E_2.a(this.flag, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
