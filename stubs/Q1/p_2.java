/* Stand-in for Compose (androidx.compose.ui.unit.TextUnitType, a value class over a Long: 0x1_0000_0000 Sp,
   0x2_0000_0000 Em): a = equals. */
package Q1;

public final class p_2 {
    private p_2() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
