/* Stand-in for Compose (androidx.compose.ui.Alignment): every alignment is a standin.compose.Layout.Align (accepted,
   not used: the views lay out on their own). */
package androidx.compose.ui

import standin.compose.Layout

interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val CenterVertically: Vertical get() = Layout.Align.CENTER
    }
}
