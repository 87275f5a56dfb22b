/* Stand-in for Compose (androidx.compose.ui.unit.Dp, Int.dp): a length in dp (accepted, not used for layout). */
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)
