/*
 * Calls AmcScreensKt.actionButton with the stored title, callback, flag and two int values, plus
 * the composer received as the first argument; the second argument of e is ignored.
 */
package app.review;

import kotlin.Unit;

public final class ComposableInvoker implements x3.e_2 {
    public final String title;
    public final x3.a_2 callback;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(int changed, int defaults, String str, x3.a_2 action, boolean z) {
        this.title = str;
        this.callback = action;
        this.flag = z;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;

        // The low bit is always set before I0.b_2.y: changedFlags 6 becomes 7, and 7 stays 7.
        int flags = I0.b_2.y(this.changedFlags | 1);
        AmcScreensKt.actionButton(this.title, this.callback, this.flag, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
