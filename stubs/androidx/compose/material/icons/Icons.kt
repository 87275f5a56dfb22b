/* Stand-in for Compose (androidx.compose.material.icons.Icons): the icon sets the material icons extend. */
package androidx.compose.material.icons

object Icons {
    object Filled

    object Outlined

    object AutoMirrored {
        object Outlined
    }
}
