/* Stand-in for Compose (ComposedModifierKt.materializeModifier under a fake name). */
package ui;

/**
 * Wraps the given modifier in a ModifierChain and ignores the composer, unlike Compose's
 * materializeModifier, which uses the composer to expand composed modifier elements.
 */
public final class ModifierFactory {
    public static standin.compose.ModifierChain materialize(standin.compose.Composer composer, Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain materializeModifier(standin.compose.Composer composer, Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
