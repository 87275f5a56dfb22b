/* Stand-in for Compose (PaddingKt (its members renamed): paddings are accepted and ignored). */
package androidx.compose.foundation.layout;

public final class PaddingKt {
    /**
     * Returns the modifier unchanged, while Compose's padding adds space around content and
     * rejects negative values.
     */
    public static standin.compose.ModifierChain j(Object modifier, float all) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain k(Object modifier, float horizontal, float vertical) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain l(Object modifier, float horizontal, float vertical, int defaults) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain m(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return standin.compose.ModifierChain.of(modifier);
    }

}
