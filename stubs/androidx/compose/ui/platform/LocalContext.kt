/* Stand-in for Compose (androidx.compose.ui.platform.LocalContext, for the .kt composables): current is the context
   ComposeHost provides at the root (the activity). */
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import standin.compose.Composer
import standin.compose.Locals

object LocalContext {
    val current: android.content.Context
        @Composable get() = Composer.current().consume(Locals.CONTEXT) as android.content.Context
}
