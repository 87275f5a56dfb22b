/* Stand-in for Compose (androidx.compose.ui.autofill.ContentType / ContentDataType): autofill hints, kept as read. */
package androidx.compose.ui.autofill

class ContentType(val hints: Set<String>)

class ContentDataType(val dataType: Int)
