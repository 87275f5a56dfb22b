/*
 * Composable body for the review badge. One instance wraps a count in a badged box and creates a
 * second instance whose only job is to draw that count as text. The count is fixed at
 * construction, and index2 picks the branch in d.
 */
package app.navigation;

import B1.l_2;

import F0.q3_2;
import F0.w_2;

import I0.k_2;
import I0.o_2;

import app.exam.CheckPredicate;

import kotlin.Unit;

import p0.U_2;
import p0.r_2;

import kotlin.jvm.internal.Intrinsics;

/* Index 0 draws the badge text, any other index the badge around a count. */
public final class NavBadgeLambda implements x3.f_2 {

    public final int badgeCount;

    public NavBadgeLambda(int badgeCount, int index2) {
        this.index2=index2;
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index2) {
            case 0:
                {
                U_2 scope = (U_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Badge");
                // O gets bit 0 of the flags and whether bits 0 and 4 differ from 16, so 16 gives
                // false and 17 gives true; when O returns false, R runs instead and nothing is
                // drawn.
                if(composer.O(intValue & 1, (intValue & 17)!=16)) {
                    int count = this.badgeCount;
                    // Caps the text at three characters: 42 shows as 42 and 150 shows as 99+.
                    q3_2.b(count > 99 ? "99+" : String.valueOf(count), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }else {
                    composer.R();
                }
                return Unit.INSTANCE;
                }
            default:
                {
                r_2 scope = (r_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$BadgedBox");
                if(composer.O(intValue & 1, (intValue & 17)!=16)) {
                    int count = this.badgeCount;
                    // A count of zero or less draws no badge, but it still opens and closes a
                    // group under its own key, so W and p stay paired on both paths.
                    if(count > 0) {
                        composer.W(-782576232);
                        boolean changed = composer.e(count);
                        Object remembered = composer.L();
                        // The predicate is rebuilt only when e reports a new count or L returns
                        // the k_2.a marker, so an unchanged count reuses the remembered one.
                        if (changed || remembered == k_2.a) {
                            remembered = new CheckPredicate(count, 2);
                            composer.g0(remembered);
                        }
                        x3.c_2 semantics = (x3.c_2) remembered;
                        // The inner NavBadgeLambda with index 0 renders the count text inside the
                        // badge.
                        w_2.a(l_2.a(U0.o_2.a, false, semantics), 0L, 0L,
                        Q0.k_2.d(547110845, new NavBadgeLambda(count, 0), composer), composer, 3072);
                        composer.p(false);
                    }else {
                        composer.W(-782171651);
                        composer.p(false);
                    }
                }else {
                    composer.R();
                }
                return Unit.INSTANCE;
                }
        }
    }
    public final int index2;
}
