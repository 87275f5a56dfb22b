/* Stand-in for Compose (androidx.compose.ui.text.AnnotatedString): a text, shown as its plain text. */
package androidx.compose.ui.text

class AnnotatedString(val text: String) {
    override fun toString(): String = text
}
