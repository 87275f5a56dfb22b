/* Stand-in for Compose (androidx.compose.ui.graphics: Color, SolidColor) for the .kt files: colours are kept and not
   used by the plain views. */
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    companion object {
        val Black: Color get() = Color(b1.p_2.b)
        val White: Color get() = Color(b1.p_2.c)
    }
}

class SolidColor(val value: Color)
