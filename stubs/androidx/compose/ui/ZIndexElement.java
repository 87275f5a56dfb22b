/* Stand-in for Compose (ZIndexElement (Modifier.zIndex): accepted and ignored). */
package androidx.compose.ui;

public final class ZIndexElement extends standin.compose.ModifierChain {
    public ZIndexElement(float zIndex) {
    }
}
