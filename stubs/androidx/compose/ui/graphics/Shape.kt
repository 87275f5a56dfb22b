/* Stand-in for Compose (androidx.compose.ui.graphics.Shape): every shape is a standin.compose.Layout.Shape. */
package androidx.compose.ui.graphics

interface Shape
