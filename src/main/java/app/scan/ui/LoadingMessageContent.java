/*
 * Recompose lambda of AccountScreenKt.loadingLabel: runs the label (or the waiting text while
 * loading) again with the captured values, forcing the body with changed | 1.
 */
package app.scan.ui;

import app.account.legal.AccountScreenKt;

public final class LoadingMessageContent implements x3.e_2 {
    public final String label;
    public final boolean loading;
    public final int changed;

    /** kind tells the compiled recompose lambdas apart; 1 is loadingLabel. */
    public LoadingMessageContent(String label, boolean loading, int changed, int kind) {
        this.label = label;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        AccountScreenKt.loadingLabel(this.label, this.loading, (I0.o_2) composer, I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
