/* Stand-in for a renamed library name (merged statics): icon = the getter of a material icon (Compose). The code does
   not show which icon (no name, no path), so the stand-in shows it under the plain name "Icon". */
package chars;

public final class CharsKt {
    private CharsKt() {
    }

    public static h1.f_2 icon() {
        return standin.compose.Icons.named("Icon");
    }
}
