/*
 * The fixed button labels of the import review cards (the file of that screen compiled its
 * lambdas into this holder): the three rotation buttons of a sheet in the order of their
 * RotateAction kinds, a quarter turn to the left (-90), a half turn (180) and a quarter turn to
 * the right (90).
 */
package app.review;

public final class ComposableSingletons$ScanPagesScreenKt {
    private ComposableSingletons$ScanPagesScreenKt() {
    }

    public static final Q0.e_2 lambda56 = label(-1_361_521_056, "\u21ba 90\u00b0");
    public static final Q0.e_2 lambda57 = label(-1_361_521_057, "180\u00b0");
    public static final Q0.e_2 lambda58 = label(-1_361_521_058, "\u21bb 90\u00b0");

    private static Q0.e_2 label(int key, String text) {
        return new Q0.e_2(key, (x3.f_2) (scope, composer, changed) -> {
            I0.o_2 c = (I0.o_2) composer;
            int flags = (Integer) changed;
            if (c.O(flags & 1, (flags & 17) != 16)) {
                F0.q3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070);
            } else {
                c.R();
            }
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
