/*
 * Recompose lambda of AccountScreenKt.labeledValue: runs the label and value column again with the
 * captured texts, forcing the body with changed | 1.
 */
package app.account.cards;

import app.account.legal.AccountScreenKt;

public final class StringPairRecompose implements x3.e_2 {
    public final int changed;
    public final String label;
    public final String value;

    /** kind tells the compiled recompose lambdas of the file apart; this one is 2, labeledValue. */
    public StringPairRecompose(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        AccountScreenKt.labeledValue(this.label, this.value, (I0.o_2) composer, I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
