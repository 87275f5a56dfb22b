/* Stand-in for Compose (androidx.compose.ui.unit.TextUnitType, a value class over a Long: 0x1_0000_0000 Sp,
   0x2_0000_0000 Em): a = equals. */
package Q1;

public final class p_2 {
    private p_2() {
    }

    /* The boxed form (box-impl): type is the TextUnitType value. */
    public long type;

    public static p_2 box(long type) {
        p_2 boxed = new p_2();
        boxed.type = type;
        return boxed;
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
