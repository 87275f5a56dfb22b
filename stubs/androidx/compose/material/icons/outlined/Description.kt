/* Stand-in for Compose (material-icons-extended Icons.Outlined.Description): an icon known by its name. */
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons

val Icons.Outlined.Description: h1.f_2
    get() = standin.compose.Icons.named("Outlined.Description")
