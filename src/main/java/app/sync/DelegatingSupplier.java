/*
 * Wraps another Function0 and adapts its result by kind: kind 0 returns the parent's value cast to
 * Handler, kinds 3 to 6 return Unit, and kinds 1, 2 and the default return true.
 */
package app.sync;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements x3.a_2 {
    public final int kind;
    public final Function0 parent;

    public DelegatingSupplier(int kind, final Function0 parent) {
        this.kind = kind;
        this.parent = parent;
    }

    /** The same call under the name x3.a_2 gives invoke (callers cast it to that function type). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // A parent result that is not a Handler throws ClassCastException here; null passes
            // through unchanged.
            case 0: return (Handler) this.parent.invoke();
            // The parent's own result is discarded, but the parent always runs first, so its side
            // effects happen before true is returned.
            case 1: this.parent.invoke(); return true;
            case 2: this.parent.invoke(); return true;
            case 3: this.parent.invoke(); return Unit.INSTANCE;
            case 4: this.parent.invoke(); return Unit.INSTANCE;
            case 5: this.parent.invoke(); return Unit.INSTANCE;
            case 6: this.parent.invoke(); return Unit.INSTANCE;
            default: this.parent.invoke(); return true;
        }
    }
}
