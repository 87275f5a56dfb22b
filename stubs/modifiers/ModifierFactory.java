/* Stand-in for Compose (ComposedModifierKt.materializeModifier and Modifier.then under a fake name). */
package modifiers;

public final class ModifierFactory {
    public static standin.compose.ModifierChain materialize(standin.compose.Composer composer, Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain then(Object modifier, Object other) {
        return standin.compose.ModifierChain.of(modifier).chain(other);
    }
}
