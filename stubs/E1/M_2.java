/* Stand-in for Compose (androidx.compose.ui.text.TextStyle): a named text style, accepted and not used (the views
   show plain text). Every typography holds these. */
package E1;

public final class M_2 implements text.TextStyle, style.TextStyle, app.style.TextAppearance {
    public final String name;

    public M_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextStyle(" + name + ")";
    }
}
