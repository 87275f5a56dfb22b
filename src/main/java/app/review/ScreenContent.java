/*
 * Emits one labelled entry. e opens a container measured by p0.S_2.a with alignment U0.c_2.q and
 * draws text2 inside it, using the heavier weight when state.g() equals text1. For entry 2 it also
 * adds a count badge. The setup calls on the I0.o_2 run in a fixed order before any child is
 * emitted. Each W group is closed with p(false), and the final p(true) balances the earlier Z.
 */
package app.review;

public final class ScreenContent implements x3.e_2 {
    public final int text1;
    public final String text2;
    public final int count;
    public final I0.f0_2 state;

    public ScreenContent(int text1, String text2, int count, I0.f0_2 state) {
        this.text1 = text1;
        this.text2 = text2;
        this.count = count;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        I0.o_2 composer2 = (I0.o_2) obj;
        int changed = (Integer) obj2;
        if (composer2.O(changed & 1, (changed & 3) != 2)) {
            U0.i_2 verticalAlignment = U0.c_2.q;
            p0.T_2 measurePolicy = p0.S_2.a(p0.j_2.a, verticalAlignment, composer2, 48);
            int compositeKey = composer2.P;
            I0.m0_2 localMap = composer2.m();
            U0.o_2 modifier = U0.o_2.a;
            U0.r_2 materialized = U0.a_2.c(composer2, modifier);
            t1.z_2 constructor = t1.i_2.b;
            composer2.Z();

            // The O field picks between l(constructor) and j0(). Either way, the w calls that
            // follow run in the same order.
            if (composer2.O) {
                composer2.l(constructor);
            } else {
                composer2.j0();
            }

            I0.b_2.w(composer2, measurePolicy, t1.i_2.e);
            I0.b_2.w(composer2, localMap, t1.i_2.d);

            t1.h_2 setCompositeKey = t1.i_2.f;
            // The composite key is handed to A.g_2.t only when O is set or L() does not match
            // compositeKey; with O false and a matching key the step is skipped.
            if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKey)) {
                A.g_2.t(compositeKey, composer2, compositeKey, setCompositeKey);
            }

            I0.b_2.w(composer2, materialized, t1.i_2.c);

            E1.M_2 textStyle = ((F0.w3) composer2.k(F0.x3_2.a)).o;
            // Example: text1 = 2 and state.g() = 2 select I1.k_2.l; any other selected value
            // selects I1.k_2.j. The selection is read on each run, not stored here.
            int selected = this.state.g();
            int index = this.text1;
            // The selected entry is drawn with the heavier font weight
            I1.k_2 fontWeight = selected == index ? I1.k_2.l : I1.k_2.j;
            F0.q3_2.b(this.text2, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, textStyle, composer2, 0, 3072,
                    57310);

            int badgeCount;
            // The badge needs both index 2 and a positive count, so a count of 0 shows nothing.
            // The else branch opens and closes an empty group keyed 2110395077, so both paths make
            // one W and p(false) pair.
            if (index == 2 && (badgeCount = this.count) > 0) {
                composer2.W(2110017404);
                p0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.o(modifier, 5));
                long color = AmcScreensKt.badgeColor;
                F0.M2_2.a(null, v0.e_2.a, color, 0L, 0.0F, 0.0F, null,
                        Q0.k_2.d(-1999536377, new CountLabel(badgeCount), composer2), composer2, 12583296, 121);
                composer2.p(false);
            } else {
                composer2.W(2110395077);
                composer2.p(false);
            }
            // Pairs with the Z call made before the children.
            composer2.p(true);
        } else {
            composer2.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
