/* Stand-in for Compose (androidx.activity.compose.setContent): shows a composable as the activity's content through
   the stand-in's host (standin.compose.ComposeHost). */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import standin.compose.ComposeHost

fun ComponentActivity.setContent(parent: Any? = null, content: @Composable () -> Unit) {
    ComposeHost.setContent(this, content)
}
