/* Stand-in for Compose (androidx.compose.ui.text.intl.Locale): a = the platform java.util.Locale. */
package L1;

public final class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale a) {
        this.a = a;
    }
}
