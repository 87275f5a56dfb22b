/*
 * Runs one of two flag-driven actions when b() is called; the constructor used sets kind, and
 * Unit.INSTANCE is returned either way.
 */
package app.task;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import y3.k_2;

public final class FlagAction extends k_2 implements x3.a_2 {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagAction(LazyAction lazyAction, boolean z) {
        super(0);
        this.kind = 0;
        this.target = lazyAction;
        this.flag = z;
    }

    public FlagAction(boolean z, y0.f_2 provider) {
        super(0);
        this.kind = 1;
        this.flag = z;
        this.target = provider;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyAction lazyAction = (LazyAction) this.target;
                // setEnabled stores the flag before it invokes the enabled-changed callback, so the
                // callback already sees the new value; with no callback, only the store happens.
                lazyAction.setEnabled(this.flag);
                return unit;
            default:
                // With a false flag nothing is sent; with a true flag, m(unit) is called on
                // whatever i() returns, unless that is null.
                if (this.flag) {
                    MutableSharedFlow channel = ((y0.f_2) this.target).i();
                    if (channel != null) {
                        channel.tryEmit(unit);
                    }
                }
                return unit;
        }
    }
}
