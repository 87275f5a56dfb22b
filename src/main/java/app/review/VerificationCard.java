/*
 * Fills a card with a column holding a summary row and a progress indicator below it. The row
 * shows a weighted text built from the size of checks and a second text of the form "done sur
 * total" in the theme's s colour. The indicator receives a lambda returning the weight field, and
 * that lambda is kept until weight changes. Each layout node is emitted with the same sequence of
 * applier calls and ended with p(true), so the row closes before the indicator is added to the
 * column.
 */
package app.review;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

public final class VerificationCard implements x3.f_2 {

    public final float weight;
    public final ArrayList checks;
    public final List allChecks;

    public final F0.h0_2 theme;

    public VerificationCard(float weight, ArrayList checks, List allChecks, F0.h0_2 theme) {

        this.weight = weight;
        this.checks = checks;
        this.allChecks = allChecks;
        this.theme = theme;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        p0.v_2 scope = (p0.v_2) p1;
        I0.o_2 applier = (I0.o_2) p2;
        int i = (Integer) p3;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When O returns false the card body is skipped and R is called.
        if (applier.O(i & 1, (i & 0x11) != 16)) {
            // Column holding the summary row and the progress bar
            U0.r_2 m = androidx.compose.foundation.layout.a_2.j(U0.o_2.a, 15);
            p0.u_2 measurePolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, applier, 0);
            // Node emission: Z starts the node, l(nodeContext) is called when applier.O is set and
            // j0 otherwise, then the measure policy, locals, key hash and modifier are written
            // through w.
            int keyHash = applier.P;
            I0.m0_2 locals = applier.m();
            U0.r_2 materialized = U0.a_2.c(applier, m);
            t1.j_2.e.getClass();
            t1.z_2 nodeContext = t1.i_2.b;
            applier.Z();
            if (applier.O) {
                applier.l(nodeContext);
            } else {
                applier.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            I0.b_2.w(applier, measurePolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            I0.b_2.w(applier, locals, setLocals);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (applier.O || !kotlin.jvm.internal.Intrinsics.areEqual(applier.L(), keyHash)) {
                A.g_2.t(keyHash, applier, keyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(applier, materialized, setModifier);

            // Summary row
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Same emission sequence, reusing the setters fetched above; the row nests inside the
            // column because the column's node has not been ended yet.
            p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, U0.c_2.p, applier, 0);
            int rowKeyHash = applier.P;
            I0.m0_2 rowLocals = applier.m();
            U0.r_2 rowModifier = U0.a_2.c(applier, fillElement);
            applier.Z();
            if (applier.O) {
                applier.l(nodeContext);
            } else {
                applier.j0();
            }
            I0.b_2.w(applier, rowPolicy, setMeasurePolicy);
            I0.b_2.w(applier, rowLocals, setLocals);
            if (applier.O || !kotlin.jvm.internal.Intrinsics.areEqual(applier.L(), rowKeyHash)) {
                A.g_2.t(rowKeyHash, applier, rowKeyHash, setKeyHash);
            }
            I0.b_2.w(applier, rowModifier, setModifier);

            ArrayList checkList = checks;
            String count = A.g_2.j(checkList.size(), " vérification(s) terminée(s)");
            I1.k_2 style = I1.k_2.k;
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            F0.q3_2.b(count, new LayoutWeightElement(1.0F, true), 0L, 0L, style, 0L,
                    null, 0L, 0, false, 0, 0, null, applier, 196608, 0, 131036);

            // Plain concatenation; for example, 3 entries in checks and 5 in allChecks give "3 sur
            // 5".
            F0.q3_2.b(checkList.size() + " sur " + allChecks.size(), null, theme.s, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, applier, 0, 0, 131066);

            // Ends the row node, so the indicator below is added to the column instead.
            applier.p(true);

            float weight = this.weight;
            // d compares the float with the previous run; only on a change, or when nothing is
            // stored, is a new lambda created that captures the current weight.
            boolean changed = applier.d(weight);
            Object obj23 = applier.L();

            if (changed || obj23 == I0.k_2.a) {
                obj23 = (x3.a_2) () -> Float.valueOf(weight);
                applier.g0(obj23);
            }

            U0.r_2 modifier = B.l_2.i(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(fillElement, 0.0F,
                    11, 0.0F, 0.0F, 13), 7), v0.e_2.a);

            F0.j2_2.b((x3.a_2) obj23, modifier, 0L, 0L, 0, 0.0F,
                    null, applier, 0);

            // Ends the column node opened at the start.
            applier.p(true);
        } else {
            applier.R();
        }

        return kotlin.Unit.INSTANCE;
    }
}
