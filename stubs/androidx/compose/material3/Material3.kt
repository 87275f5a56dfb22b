/* Stand-in for Compose (androidx.compose.material3 for the .kt composables: Text, Card, Surface,
   CircularProgressIndicator, MaterialTheme): they record text, column, box and progress nodes into the running
   stand-in composer; colours, styles and weights are accepted and not used. MaterialTheme hands down the colour
   scheme (F0.h0_2) and typography (F0.w3) through LocalColorScheme (F0.j0_2.a) and LocalTypography (F0.x3_2.a). */
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Composer
import standin.compose.Layout
import standin.compose.Ui
import standin.compose.UiNode

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontWeight: Any? = null,
    style: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Ui.text(Composer.current(), text, modifier)
}

@Composable
fun Card(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    Ui.container(Composer.current(), UiNode.Kind.COLUMN, modifier, Layout.Scope.INSTANCE, content)
}

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Any? = null, color: Long = 0L, content: @Composable () -> Unit) {
    Ui.container(Composer.current(), UiNode.Kind.BOX, modifier, null, content)
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, strokeWidth: Dp = Dp(4f)) {
    Ui.progress(Composer.current(), modifier)
}

/** Scaffold(bottomBar) { padding -> content }: the content (its padding is empty here) above the bottom bar. */
@Composable
fun Scaffold(modifier: Modifier = Modifier, bottomBar: @Composable () -> Unit = {}, content: @Composable (p0.N_2) -> Unit) {
    Ui.container(Composer.current(), UiNode.Kind.COLUMN, modifier, null, {
        content(layout.PaddingValues(0f, 0f, 0f, 0f))
        bottomBar()
    })
}

fun lightColorScheme(): F0.h0_2 = F0.h0_2(false)

fun darkColorScheme(): F0.h0_2 = F0.h0_2(true)

object MaterialTheme {
    val colorScheme: F0.h0_2
        @Composable get() = Composer.current().consume(F0.j0_2.a) as F0.h0_2

    val typography: F0.w3
        @Composable get() = Composer.current().consume(F0.x3_2.a) as F0.w3
}

@Composable
fun MaterialTheme(
    colorScheme: F0.h0_2 = MaterialTheme.colorScheme,
    typography: F0.w3 = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    Composer.current().provide(arrayOf(F0.j0_2.a.provides(colorScheme), F0.x3_2.a.provides(typography)), content, null)
}
