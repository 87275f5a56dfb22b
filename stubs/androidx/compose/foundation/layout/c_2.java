/* Stand-in for Compose (SizeKt / FillElement statics): sizes are accepted and ignored; a is fillMaxWidth, c
   fillMaxSize. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.ModifierChain;

public final class c_2 {
    private c_2() {
    }

    public static final FillElement a = FillElement.WIDTH;
    public static final FillElement c = FillElement.SIZE;

    public static ModifierChain c() {
        return FillElement.SIZE;
    }

    public static ModifierChain d(Modifier modifier) {
        return ModifierChain.of(modifier);
    }

    /**
     * Returns the modifier unchanged, while Compose's size modifiers constrain the measured
     * layout.
     */
    public static ModifierChain e(Modifier modifier, float height) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain f(Modifier modifier, float min, float max) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain k(Modifier modifier, float size) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain n(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain o(Modifier modifier, float width) {
        return ModifierChain.of(modifier);
    }
}
