/* Stand-in for Compose (androidx.compose.foundation.layout.LayoutWeightElement): Modifier.weight, accepted and
   ignored. */
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends standin.compose.ModifierChain {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
