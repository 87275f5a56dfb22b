/*
 * Fills a card with a column that shows a fixed title, a line built from count, and a button wired
 * to onExport. Both texts use the theme's z colour, and the subtitle also takes a text style read
 * from the composer with k. The column node is emitted with the usual sequence of composer calls
 * and is ended by p(true) after the button.
 */
package app.review;

import androidx.compose.foundation.layout.a_2;

public final class ExportWarningCard implements x3.f_2 {
    public final F0.h0_2 theme;
    public final int count;
    public final x3.a_2 onExport;

    public ExportWarningCard(F0.h0_2 theme, int count, x3.a_2 onExport) {
        this.theme = theme;
        this.count = count;
        this.onExport = onExport;
    }

    @Override
    public final Object d(Object result, Object applier, Object arg3) {
        p0.v_2 box = (p0.v_2) result;
        I0.o_2 composer = (I0.o_2) applier;
        int i = (Integer) arg3;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(box, "$this$Card");
        // When O returns false the card content is skipped through R.
        if (composer.O(i & 1, (i & 0b1_0001) != 0b1_0000)) {

            U0.r_2 modifier = a_2.j(U0.o_2.a, 13);

            p0.u_2 policy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);

            int keyHash = composer.P;
            I0.m0_2 locals = composer.m();
            U0.r_2 finalModifier = U0.a_2.c(composer, modifier);

            t1.j_2.e.getClass();
            t1.z_2 nodeContext = t1.i_2.b;

            composer.Z();
            if (composer.O) {
                composer.l(nodeContext);
            } else {
                composer.j0();
            }

            I0.b_2.w(composer, policy, t1.i_2.e);
            I0.b_2.w(composer, locals, t1.i_2.d);

            t1.h_2 setCompositeKeyHash = t1.i_2.f;

            // The key hash is written only when O is set or the stored value differs from keyHash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g_2.t(keyHash, composer, keyHash, setCompositeKeyHash);
            }

            I0.b_2.w(composer, finalModifier, t1.i_2.c);
            F0.h0_2 colors = theme;

            String title = "Export suspendu";
            F0.q3_2.b(title, null,
                    colors.z, 0L,
                    I1.k_2.l, 0L,
                    null, 0L, 0,
                    false, 0, 0, null,
                    composer, 196614, 0, 131034);

            // count is combined with the fixed sentence by A.g_2.j; nothing here limits it, so 0
            // is passed through too.
            String subtitle = A.g_2.j(count, " anomalie(s) critique(s) doivent être résolues avant la publication.");
            F0.q3_2.b(subtitle, null, colors.z, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((F0.w3) composer.k(F0.x3_2.a)).l,
                    composer, 0, 0, 65530);

            // The enabled flag is the constant false whatever count is, while onExport is still
            // passed as the click handler.
            boolean enabled = false;
            x3.a_2 onClick = onExport;

            int i13 = 6;
            int i14 = 5;

            p0.N_2 paddingValues = a_2.c(i13, 0, i14);

            F0.n2.j(onClick, null, enabled, null,
                    null, paddingValues,
                    ComposableLambdas.cachedLambda32,
                    composer, 817889280, 382);

            composer.p(true);
        } else {
            composer.R();
        }
        return unit;
    }
}
