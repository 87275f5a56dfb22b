/* Stand-in for Compose (HorizontalAlignElement (ColumnScope.align): accepted and ignored). */
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends standin.compose.ModifierChain {
    public HorizontalAlignElement(Object alignment) {
    }
}
