/*
 * Semantics block that casts its argument to j_2 and calls t_2.f with 1 when checked is true and 0
 * otherwise.
 */
package app.account.legal;

import B1.j_2;
import B1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Semantics block that passes the flag on as 1 or 0.
public final class CheckedSemanticsSetter implements Function1 {
    public final boolean checked;

    public CheckedSemanticsSetter(boolean z) {
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-j_2 argument throws ClassCastException before t_2.f is called.
        j_2 semanticsScope = (j_2) obj;
        t_2.f(semanticsScope, this.checked ? 1 : 0);
        return Unit.INSTANCE;
    }
}
