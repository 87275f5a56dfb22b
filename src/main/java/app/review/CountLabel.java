/*
 * Shows this.value as text in colour b1.p_2.c, using the a_2.k(5, 1) modifier and a style read
 * through composer.k(F0.x3_2.a). This happens only when composer.O returns true; otherwise
 * composer.R() is called.
 */
package app.review;

public final class CountLabel implements x3.e_2 {
    public final int value;

    public CountLabel(int value) {
        this.value = value;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        I0.o_2 composer = (I0.o_2)composerObject;
        int changed = (int)(((Integer)changedObject));
        if(composer.O(changed & 1, (changed & 3) != 2)) {
            long color = b1.p_2.c;
            F0.q3_2.b(String.valueOf(this.value), androidx.compose.foundation.layout.a_2.k(U0.o_2.a, 5, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3)composer.k(F0.x3_2.a)).o, composer, 0x1B0, 0, 0xFFF8);
            return kotlin.Unit.INSTANCE;
        }
        composer.R();
        return kotlin.Unit.INSTANCE;
    }
}
