/* Stand-in for Compose (material3 RadioButton under a fake name: a toggle (clicks go to the selectable around it when onClick is null)). */
package app.material;

public final class SelectionButton {
    public static void render(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 3)) != 0 || enabled;
        standin.compose.Ui.toggle(composer, selected, null, onClick, modifier, on, null);
    }
}
