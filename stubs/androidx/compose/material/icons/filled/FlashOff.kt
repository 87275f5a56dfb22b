/* Stand-in for Compose (material-icons-extended Icons.Filled.FlashOff): an icon known by its name. */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

val Icons.Filled.FlashOff: h1.f_2
    get() = standin.compose.Icons.named("Filled.FlashOff")
