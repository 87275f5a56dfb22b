/* Stand-in for Compose (material3 ButtonKt under a fake name: the buttons are clickables around their RowScope content; render is a divider (nothing to show)). */
package material;

public final class ActionButtons {
    /**
     * Shape, colors and contentPadding are ignored here, while Compose draws the button with them;
     * only the click, modifier, enabled state and content go to the node.
     */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    public static void SecondaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    public static void ActionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    public static void PrimaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    /**
     * Empty body: nothing is drawn, while in Compose a divider paints a line of the given
     * thickness and color.
     */
    public static void render(Object modifier, float thickness, long color, standin.compose.Composer composer, int changed, int defaults) {
    }
}
