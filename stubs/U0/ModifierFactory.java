/* Stand-in for Compose (ComposedModifierKt.materializeModifier under another name). */
package U0;

public final class ModifierFactory {
    public static standin.compose.ModifierChain materialize(standin.compose.Composer composer, Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
