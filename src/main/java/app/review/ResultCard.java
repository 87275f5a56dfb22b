/*
 * Draws the body of one of two cards, chosen by the constructor. Kind 0 lays out a row of three
 * StatItem entries, separated by vertical dividers: correct, incorrect and the ambiguous count.
 * Kind 1 lays out a column with a title, an explanatory text and a button whose click action is
 * built once and then reused. Both branches follow the same sequence. They first decide from the
 * changed flags whether to draw. If so, they open and configure a layout node, add its content and
 * close it with p(true). Otherwise they call R() to skip.
 */
package app.review;

import amc.reader.PageCorrectionResult;

public final class ResultCard implements x3.f_2 {
    // 0: counts card, 1: ambiguous questions card
    public final int kind;
    public final int ambiguousCount;
    /**
     * Typed Object because it holds a GradingResult for kind 0 and an I0.f0_2 for kind 1; d()
     * casts by kind, so a mismatched value raises ClassCastException.
     */
    public final Object stats;

    public ResultCard(PageCorrectionResult result, int ambiguousCount) {
        this.kind = 0;
        this.stats = result;
        this.ambiguousCount = ambiguousCount;
    }

    public ResultCard(int ambiguousCount, I0.f0_2 state) {
        this.kind = 1;
        this.ambiguousCount = ambiguousCount;
        this.stats = state;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                PageCorrectionResult result = (PageCorrectionResult) stats;
                p0.v_2 cardScope = (p0.v_2) scopeArg;
                I0.o_2 composer = (I0.o_2) composerArg;
                // Both arguments of O come from these bits: with n = 16, n & 0x11 is 16, so the
                // second argument is false; with n = 17 it is 17, so it is true.
                int n = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                int floor = 0;
                if (composer.O(n & 1, (n & 0x11) != 16)) {
                    U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a,
                            0.0F, 16, 1);
                    // The node steps run in a fixed order. The policy is built first, then the
                    // node is started with Z(). It is created with factory when composer.O is set,
                    // or reused through j0() otherwise. Next come the policy and locals writes.
                    // The key hash is written only when the node is new or L() differs. The
                    // modifier is written last.
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.e, U0.c_2.p, composer, 6);
                    int keyHash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, rowModifier);
                    t1.j_2.e.getClass();
                    t1.z_2 factory = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, rowPolicy, t1.i_2.e);
                    I0.b_2.w(composer, locals, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    I0.b_2.w(composer, materialized, t1.i_2.c);
                    String correctText;
                    if (result == null || (correctText = String.valueOf(result.correctCount)) == null) {
                        correctText = "\u2013";
                    }
                    ReviewScreens.StatItem("\u2713", correctText, "Correctes", ReviewScreens.correctColor, composer, 3462);
                    float dividerHeight = 50;
                    U0.o_2 modifier = U0.o_2.a;
                    U0.r_2 dividerModifier = androidx.compose.foundation.layout.c_2.e(modifier, dividerHeight);
                    I0.T0_2 colorSchemeLocal = F0.j0_2.a;
                    F0.n2.k(dividerModifier, 0.0F, ((F0.h0_2) composer.k(colorSchemeLocal)).A_3, composer, 6);
                    String incorrectText;
                    if (result != null) {
                        // Incorrect is total minus correct, clamped at floor 0: total 20 and
                        // correct 14 shows 6, while correct 22 against total 20 gives -2 and shows
                        // 0.
                        int incorrect = result.totalQuestions - result.correctCount;
                        incorrectText = String.valueOf(incorrect >= 0 ? incorrect : floor);
                        if (incorrectText == null) {
                            incorrectText = "\u2013";
                        }
                    } else {
                        incorrectText = "\u2013";
                    }
                    ReviewScreens.StatItem("\u00d7", incorrectText, "Incorrectes", ReviewScreens.incorrectColor, composer, 3462);
                    F0.n2.k(androidx.compose.foundation.layout.c_2.e(modifier, dividerHeight), 0.0F,
                            ((F0.h0_2) composer.k(colorSchemeLocal)).A_3, composer, 6);
                    // The third item always shows ambiguousCount, even when result is null and the
                    // other two show the placeholder.
                    ReviewScreens.StatItem("\u25c7", String.valueOf(this.ambiguousCount), "\u00c0 v\u00e9rifier", ReviewScreens.reviewColor, composer, 3462);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                I0.f0_2 result = (I0.f0_2) stats;
                p0.v_2 cardScope = (p0.v_2) scopeArg;
                I0.o_2 composer = (I0.o_2) composerArg;
                int n = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (composer.O(n & 1, (n & 0x11) != 16)) {
                    U0.o_2 modifier = U0.o_2.a;
                    U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 14);
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int keyHash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, columnModifier);
                    t1.j_2.e.getClass();
                    t1.z_2 factory = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                    I0.b_2.w(composer, locals, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    I0.b_2.w(composer, materialized, t1.i_2.c);
                    // The count is concatenated directly, e.g. 3 gives "3 question(s) ambiguë(s)".
                    String title = this.ambiguousCount + " question(s) ambigu\u00eb(s)";
                    I0.T0_2 colorSchemeLocal = F0.j0_2.a;
                    F0.q3_2.b(title, null, ((F0.h0_2) composer.k(colorSchemeLocal)).m, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196608, 0, 131034);
                    long textColor = ((F0.h0_2) composer.k(colorSchemeLocal)).m;
                    E1.M_2 bodyStyle = ((F0.w3) composer.k(F0.x3_2.a)).l;
                    F0.q3_2.b("Le remplissage est proche du seuil de d\u00e9tection. Contr\u00f4lez uniquement les choix concern\u00e9s.",
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 65528);
                    // The action is built only when L() returns the I0.k_2.a marker and is then
                    // stored with g0, so later passes reuse the same ReviewClickAction(3, result).
                    Object remembered = composer.L();
                    if (remembered == I0.k_2.a) {
                        remembered = new PageNavigation(3, result);
                        composer.g0(remembered);
                    }
                    F0.n2.j((x3.a_2) remembered, null, false, null, null, androidx.compose.foundation.layout.a_2.c(7, 0, 5),
                            ComposableLambdas.ambiguousButtonContent, composer, 817889286, 382);
                    // p(true) ends the node started by Z() above and is reached only on the
                    // drawing path, matching that start.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
