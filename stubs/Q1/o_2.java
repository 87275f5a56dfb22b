/* Stand-in for Compose (androidx.compose.ui.unit.TextUnit, a value class over a Long: the unit type in bits 32-39,
   the value as float bits in the low 32): b = getRawType, c = getValue. */
package Q1;

public final class o_2 {
    private o_2() {
    }

    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
