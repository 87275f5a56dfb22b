/* Stand-in for Compose (androidx.compose.foundation.BorderModifierNodeElement, Modifier.border): accepted and
   ignored by the plain views. */
package androidx.compose.foundation

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import standin.compose.ModifierChain

class BorderModifierNodeElement(val width: Dp, val brush: SolidColor, val shape: Shape) : ModifierChain()
