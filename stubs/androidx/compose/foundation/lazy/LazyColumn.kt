/* Stand-in for Compose (androidx.compose.foundation.lazy.LazyColumn) for the .kt composables: the content fills the
   fake-named item scope the decompiled list contents take (lazy.LazyListScope), and every item is shown, in order,
   in a column node of the running stand-in composer (nothing is lazy: the plain views scroll on their own). */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import standin.compose.Composer
import standin.compose.Ui
import standin.compose.UiNode

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: (lazy.LazyListScope) -> Unit) {
    val composer = Composer.current()
    val scope = lazy.LazyListScope()
    content(scope)
    Ui.container(composer, UiNode.Kind.COLUMN, modifier, null, { scope.show(composer) } as () -> Unit)
}
