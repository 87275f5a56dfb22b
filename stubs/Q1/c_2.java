/* Stand-in for Compose (androidx.compose.ui.unit.Density with its font scale): i = fontScale, b0 = TextUnit.toPx
   (sp only: value x fontScale x density), j0 = Float.toSp (px to sp). */
package Q1;

public interface c_2 {
    float getDensity();

    float i();

    default float b0(long textUnit) {
        if (o_2.b(textUnit) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return o_2.c(textUnit) * i() * getDensity();
    }

    default long j0(float px) {
        float sp = px / (i() * getDensity());
        return 0x100000000L | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}
