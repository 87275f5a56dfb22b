/* Stand-in for Compose (androidx.compose.ui.unit.Constraints companion): a = Constraints(minWidth, maxWidth,
   minHeight, maxHeight) in the stand-in's packing (Q1.a_2.pack); l = the failure for a size too large to pack. */
package Q1;

public final class b_2 {
    private b_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void l(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
