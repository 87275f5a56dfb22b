/* Stand-in for Compose (PaddingKt / OffsetKt, merged): paddings and offsets are accepted and ignored; a and c make
   PaddingValues. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.Layout;
import standin.compose.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    /**
     * Both a and c return the one shared object and drop their sizes, while Compose's
     * PaddingValues keeps the given padding.
     */
    public static Layout.Padding a(int defaults, float padding) {
        return Layout.Padding.INSTANCE;
    }

    public static Layout.Padding c(float horizontal, float vertical, int defaults) {
        return Layout.Padding.INSTANCE;
    }

    public static ModifierChain h(Modifier modifier, float offset) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain i(Modifier modifier, Object paddingValues) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain j(Modifier modifier, float all) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain k(Modifier modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain l(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain m(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.of(modifier);
    }
}
