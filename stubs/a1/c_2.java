/* Stand-in for Compose (androidx.compose.ui.geometry.Rect): a left, b top, c right, d bottom. */
package a1;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** getCenter(): the centre as a packed Offset (x in the high, y in the low 32 bits). */
    public long a() {
        float x = (a + c) / 2f;
        float y = (b + d) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
