/* Stand-in for Compose (androidx.compose.ui.Modifier): every modifier is a standin.compose.ModifierChain, which keeps
   only what acts (clickable, toggleable, pointer taps). The companion is the empty modifier. */
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}
