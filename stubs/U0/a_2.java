/* Stand-in for Compose (ComposedModifierKt): c is materializeModifier(composer, modifier); a applies a window-insets
   padding, accepted and ignored. */
package U0;

import standin.compose.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain c(standin.compose.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain a(androidx.compose.ui.Modifier modifier, Object insets) {
        return ModifierChain.of(modifier);
    }
}
