/* Stand-in for Compose (androidx.compose.ui.layout LayoutCoordinates statics): e = the coordinates' own bounds,
   from (0, 0) to their size. */
package r1;

public final class Y_2 {
    private Y_2() {
    }

    public static a1.c_2 e(r_2 coordinates) {
        long size = coordinates.a();
        return new a1.c_2(0.0F, 0.0F, (float) (int) (size >> 32), (float) (int) size);
    }
}
