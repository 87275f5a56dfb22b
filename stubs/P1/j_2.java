/* Stand-in for Compose (androidx.compose.ui.text.style.ResolvedTextDirection). */
package P1;

public enum j_2 {
    Ltr,
    Rtl
}
