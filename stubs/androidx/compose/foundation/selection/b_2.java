/* Stand-in for Compose (ToggleableKt: c is toggleable(modifier, value, role, onValueChange): kept (a click calls onValueChange with the other value)). */
package androidx.compose.foundation.selection;

public final class b_2 {
    public static standin.compose.ModifierChain c(Object modifier, boolean value, Object role, kotlin.jvm.functions.Function1<?, ?> onValueChange) {
        return standin.compose.ModifierChain.toggleable(modifier, value, true, onValueChange);
    }
}
