/*
 * Holds one of three payloads chosen by the constructor used, and emits the matching content when
 * e is called with a composer and the changed flags. Variant 0 turns an anomaly's status into a
 * French label, variant 1 shows a mark whose symbol and colour depend on flag, and variant 2 hands
 * its payload to ContentHost.show.
 */
package app.review;

import app.exam.CopyAnomaly;
import app.ui.ContentHost;

public final class BadgeContent implements x3.e_2 {
    public final int variant;
    /**
     * Typed as Object and cast in e according to variant. Only the constructors set it, so each
     * variant always finds the type its constructor stored.
     */
    public final Object payload;
    public final boolean flag;

    public BadgeContent(CopyAnomaly copyAnomaly, boolean flag) {
        this.variant = 0;
        this.payload = copyAnomaly;
        this.flag = flag;
    }

    public BadgeContent(boolean flag, F0.h0_2 colors) {
        this.variant = 1;
        this.flag = flag;
        this.payload = colors;
    }

    /**
     * The int argument is neither stored nor read.
     */
    public BadgeContent(boolean flag, Q0.e_2 content, int ignored) {
        this.variant = 2;
        this.flag = flag;
        this.payload = content;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                I0.o_2 composer = (I0.o_2) p1;
                int changed = (Integer) p2;
                CopyAnomaly copyAnomaly = (CopyAnomaly) this.payload;
                // Two-argument gate: bit 0 of changed, and whether changed & 3 differs from 2. For
                // example, changed = 2 gives false and changed = 3 gives true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Ordinal 0 picks Critique or À confirmer depending on flag, 1 gives Résolue,
                    // 2 keeps the initial Ignorée, and any other ordinal throws NoWhenBranchMatchedException. For
                    // example, ordinal 2 passes both inner checks without a match and shows
                    // Ignorée.
                    int ordinal = copyAnomaly.status.ordinal();
                    String label = "Ignorée";
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else {
                            label = "Résolue";
                        }
                    } else if (this.flag) {
                        label = "Critique";
                    } else {
                        label = "À confirmer";
                    }
                    E1.M_2 style = ((F0.w3) composer.k(F0.x3_2.a)).n;
                    F0.q3_2.b(label, androidx.compose.foundation.layout.a_2.k(U0.o_2.a, 10, 5), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, style, composer, 48, 0, 65532);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                I0.o_2 composer = (I0.o_2) p1;
                int changed = (Integer) p2;
                F0.h0_2 colors = (F0.h0_2) this.payload;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // flag true gives ✓ coloured with colors.f; flag false gives ! coloured with
                    // colors.j.
                    String mark = this.flag ? "✓" : "!";
                    long markColor = this.flag ? colors.f : colors.j;
                    U0.o_2 modifier = U0.o_2.a;
                    F0.q3_2.b(mark, androidx.compose.foundation.layout.a_2.k(modifier, 10, 7), markColor, 0L, I1.k_2.l,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131032);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                I0.o_2 composer = (I0.o_2) p1;
                ((Integer) p2).intValue();
                Q0.e_2 content = (Q0.e_2) this.payload;
                // The incoming changed value is unboxed and discarded, and ContentHost.show always
                // receives I0.b_2.y(49) instead. This branch has no gate, so it never calls
                // composer.R().
                int changedFlags = I0.b_2.y(49);
                ContentHost.show(this.flag, content, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
