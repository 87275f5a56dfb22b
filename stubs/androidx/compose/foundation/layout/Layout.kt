/* Stand-in for Compose (androidx.compose.foundation.layout: Row, Column, Arrangement, RowScope, ColumnScope, padding,
   size, fillMaxWidth) for the .kt composables: rows and columns become row and column nodes of the running stand-in
   composer; sizes, paddings and arrangements are accepted and ignored. */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Composer
import standin.compose.Layout
import standin.compose.ModifierChain
import standin.compose.Ui
import standin.compose.UiNode

object Arrangement {
    interface Horizontal

    interface Vertical

    fun spacedBy(space: Dp): Layout.Arrange = Layout.Arrange.START
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface ColumnScope

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) {
    Ui.container(Composer.current(), UiNode.Kind.ROW, modifier, Layout.Scope.INSTANCE, content)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    Ui.container(Composer.current(), UiNode.Kind.COLUMN, modifier, Layout.Scope.INSTANCE, content)
}

fun Modifier.padding(all: Dp): Modifier = ModifierChain.of(this)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    ModifierChain.of(this)

fun Modifier.size(size: Dp): Modifier = ModifierChain.of(this)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = ModifierChain.of(this)
