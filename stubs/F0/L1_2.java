/* Stand-in for Compose (material3 NavigationBarKt): a is NavigationBar(modifier, containerColor, contentColor,
   tonalElevation, windowInsets, content, composer, changed): a row; b is NavigationBarItem(rowScope, selected,
   onClick, icon, modifier, (unused), label, alwaysShowLabel, colors, composer, changed): a clickable entry showing
   its icon and label, marked selected. */
package F0;

import standin.compose.Composer;
import standin.compose.Layout;
import standin.compose.Ui;
import standin.compose.UiNode;

public final class L1_2 {
    private L1_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor,
            float tonalElevation, Object windowInsets, Object content, Composer composer, int changed) {
        Ui.container(composer, UiNode.Kind.ROW, modifier, Layout.Scope.INSTANCE, content);
    }

    public static void b(Object rowScope, boolean selected, kotlin.jvm.functions.Function0<?> onClick, Object icon,
            androidx.compose.ui.Modifier modifier, boolean unused, Object label, boolean alwaysShowLabel, Object colors,
            Composer composer, int changed) {
        UiNode item = Ui.button(composer, onClick, modifier, true, null, null);
        item.checked = selected;
        composer.pushDetached(item);
        standin.compose.Content.invoke(composer, icon, null);
        standin.compose.Content.invoke(composer, label, null);
        composer.pop(item);
    }
}
