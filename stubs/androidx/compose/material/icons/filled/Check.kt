/* Stand-in for Compose (material-icons Icons.Filled.Check): an icon known by its name. */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

val Icons.Filled.Check: h1.f_2
    get() = standin.compose.Icons.named("Filled.Check")
