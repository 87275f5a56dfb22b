/* Stand-in for Compose (BackgroundKt / ClickableKt): b and c are background (accepted and ignored), f is clickable
   (kept: the node runs onClick on a click). */
package androidx.compose.foundation;

import standin.compose.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain b(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain c(androidx.compose.ui.Modifier modifier, long color) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain f(androidx.compose.ui.Modifier modifier, Object interactionSource,
            kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return ModifierChain.clickable(modifier, true, onClick);
    }
}
