/* Stand-in for Compose (material-icons Icons.Outlined.Info): an icon known by its name. */
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons

val Icons.Outlined.Info: h1.f_2
    get() = standin.compose.Icons.named("Outlined.Info")
