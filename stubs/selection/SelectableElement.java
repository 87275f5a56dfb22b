/* Stand-in for Compose (SelectableElement (Modifier.selectable(selected, enabled, role, onClick)) under a fake
   name): kept as a click that runs onClick while enabled. */
package selection;

public final class SelectableElement extends standin.compose.ModifierChain {
    public SelectableElement(boolean selected, boolean enabled, Object role, kotlin.jvm.functions.Function0<?> onClick) {
        super(standin.compose.ModifierChain.clickable(null, enabled, onClick));
    }
}
