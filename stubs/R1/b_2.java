/* Stand-in for an obfuscated library name: Compose's FontScaleConverterFactory; a(scale) hands on to
   android.content.res.FontScaleConverterFactory.forScale (null where scaling stays linear). */
package R1;

import android.content.res.FontScaleConverter;
import android.content.res.FontScaleConverterFactory;

public final class b_2 {
    private b_2() {
    }

    public static FontScaleConverter a(float fontScale) {
        return FontScaleConverterFactory.forScale(fontScale);
    }
}
