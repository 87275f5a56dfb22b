/* Stand-in for a renamed library name: kotlin.text.StringsKt (isBlank). */
package app.text;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
