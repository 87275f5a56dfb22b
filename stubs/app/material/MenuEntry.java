/* Stand-in for Compose (material3 DropdownMenuItem under a fake name: a clickable showing its text). */
package app.material;

public final class MenuEntry {
    public static void render(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors, Object contentPadding, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 4)) != 0 || enabled;
        standin.compose.UiNode item = standin.compose.Ui.button(composer, onClick, modifier, on, null, leadingIcon);
        composer.pushDetached(item);
        standin.compose.Content.invoke(composer, text, null);
        composer.pop(item);
    }
}
