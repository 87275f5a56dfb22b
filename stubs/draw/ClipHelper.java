/* Stand-in for Compose (Modifier.clip under a fake name: accepted and ignored). */
package draw;

public final class ClipHelper {
    public static standin.compose.ModifierChain clip(Object modifier, Object shape) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
