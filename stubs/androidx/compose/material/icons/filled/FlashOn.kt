/* Stand-in for Compose (material-icons-extended Icons.Filled.FlashOn): an icon known by its name. */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

val Icons.Filled.FlashOn: h1.f_2
    get() = standin.compose.Icons.named("Filled.FlashOn")
