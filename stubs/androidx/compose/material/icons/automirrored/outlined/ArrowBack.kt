/* Stand-in for Compose (material-icons-extended Icons.AutoMirrored.Outlined.ArrowBack): an icon known by its name. */
package androidx.compose.material.icons.automirrored.outlined

import androidx.compose.material.icons.Icons

val Icons.AutoMirrored.Outlined.ArrowBack: h1.f_2
    get() = standin.compose.Icons.named("AutoMirrored.Outlined.ArrowBack")
