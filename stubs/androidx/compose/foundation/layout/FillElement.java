/* Stand-in for Compose (androidx.compose.foundation.layout.FillElement): fillMaxWidth / fillMaxSize, accepted and
   ignored. */
package androidx.compose.foundation.layout;

public final class FillElement extends standin.compose.ModifierChain {
    static final FillElement WIDTH = new FillElement();
    static final FillElement SIZE = new FillElement();

    private FillElement() {
    }
}
