/* Stand-in for Compose (DensityWithConverter: the screen density, the font scale and the font-scale converter from
   android.content.res). The plain views of the stand-in take sizes from the framework, so it is only a value. */
package Q1;

import android.content.res.FontScaleConverter;

public final class e_2 {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public e_2(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
