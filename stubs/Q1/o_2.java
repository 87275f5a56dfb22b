/* Stand-in for Compose (androidx.compose.ui.unit.TextUnit, a value class over a Long: the unit type in bits 32-39,
   the value as float bits in the low 32): b = getRawType, c = getValue. */
package Q1;

public final class o_2 {
    private o_2() {
    }

    /* b (field) = TextUnit's TextUnitTypes array: Unspecified, Sp, Em, boxed. */
    public static final Q1.p_2[] b = {Q1.p_2.box(0L), Q1.p_2.box(0x100000000L), Q1.p_2.box(0x200000000L)};

    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
