/* Stand-in for Compose (androidx.compose.foundation.shape: RoundedCornerShape, CircleShape): shapes are accepted and
   ignored (standin.compose.Layout.Shape). */
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import standin.compose.Layout

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RoundedCornerShape(size: Dp): Shape = Layout.Shape.ROUNDED

val CircleShape: Shape get() = Layout.Shape.CIRCLE
