/*
 * Formats scores and other decimal values as text: rounded half up to at most two decimals, with
 * trailing zeros and a bare separator dropped, so 15.0 gives "15", 12.5 gives "12.5" and 2/3 gives
 * "0.67". With frenchComma true the separator is a comma ("12,5"), as the screens and the
 * semicolon results CSV show marks; false keeps the dot for files read by programs. NaN and
 * infinities keep their Java text.
 */
package app.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberFormats {
    private NumberFormats() {
    }

    public static String formatDecimal(double value, boolean frenchComma) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        String text = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return frenchComma ? text.replace('.', ',') : text;
    }
}
