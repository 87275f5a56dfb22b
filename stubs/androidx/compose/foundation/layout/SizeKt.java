/* Stand-in for Compose (SizeKt (its members renamed): sizes are accepted and ignored; FillWholeMaxWidth / FillWholeMaxSize are fillMaxWidth / fillMaxSize). */
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = FillElement.WIDTH;
    public static final FillElement FillWholeMaxSize = FillElement.SIZE;
    public static final FillElement a = FillElement.WIDTH;

    public static standin.compose.ModifierChain c() {
        return FillElement.SIZE;
    }

    public static standin.compose.ModifierChain d(Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain e(Object modifier, float size) {
        return standin.compose.ModifierChain.of(modifier);
    }

    /**
     * Each size call here returns the modifier unchanged, while Compose's size modifiers constrain
     * how the layout is measured.
     */
    public static standin.compose.ModifierChain height(Object modifier, float height) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain k(Object modifier, float size) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain o(Object modifier, float width) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain n(Object modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return standin.compose.ModifierChain.of(modifier);
    }

}
