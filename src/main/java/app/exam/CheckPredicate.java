/*
 * Behaviour is chosen by kind: kinds 0 and 1 test whether a BlockData's index equals value, and
 * any other kind writes a French count label onto a B1.j_2 and returns kotlin.Unit.INSTANCE.
 */
package app.exam;

import app.manifest.BlockData;

public final class CheckPredicate implements x3.c_2 {
    public final int kind;
    public final int value;
    
    public CheckPredicate(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object g(final Object o) {
        switch (this.kind) {
            case 0:
                return ((BlockData) o).index == this.value;
            case 1:
                return ((BlockData) o).index == this.value;
            default: {
                final B1.j_2 obj = (B1.j_2) o;
                B1.t_2.f(obj, 0);
                final int count = this.value;
                // Only counts above one are pluralised: value 3 gives "3 éléments à vérifier",
                // while 1 and 0 keep the singular.
                B1.t_2.e(obj, count + " \u00e9l\u00e9ment" + (count > 1 ? "s" : "") + " \u00e0 v\u00e9rifier");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
