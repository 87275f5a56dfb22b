/*
 * Composes the label of an examine button, showing "Contrôler" when the status is exactly "READY"
 * and "Examiner" for any other status, including null, because the comparison is called on the
 * literal.
 */
package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExamineButtonContent implements Function3 {
    public final String status;

    public ExamineButtonContent(String str) {
        this.status = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        I0.o_2 composer = (I0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When composer.O returns false, composer.R is called and no text is emitted.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            F0.q3_2.b("READY".equals(this.status) ? "Contr\u00f4ler" : "Examiner", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
