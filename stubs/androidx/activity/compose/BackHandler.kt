/* Stand-in for Compose (androidx.activity.compose.BackHandler, for the .kt composables): a callback on the activity's
   back dispatcher while it is composed and enabled (standin.compose.Composer.backHandler). */
package androidx.activity.compose

import androidx.compose.runtime.Composable
import standin.compose.Composer

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    Composer.current().backHandler(enabled, onBack)
}
