/* Stand-in for Compose (LinearFontScaleConverter): sp to dp by the font scale, as android.content.res's converter
   interface. */
package Q1;

import android.content.res.FontScaleConverter;

public final class n_2 implements FontScaleConverter {
    public final float fontScale;

    public n_2(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
