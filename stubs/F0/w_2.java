/* Stand-in for Compose (material3 BadgeKt): a is Badge(modifier, containerColor, contentColor, content, composer,
   changed), a box of its (RowScope) content; b is BadgedBox(badge, modifier, content, composer, changed): the
   content, then the badge. */
package F0;

import standin.compose.Composer;
import standin.compose.Layout;
import standin.compose.Ui;
import standin.compose.UiNode;

public final class w_2 {
    private w_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, Object content,
            Composer composer, int changed) {
        Ui.container(composer, UiNode.Kind.ROW, modifier, Layout.Scope.INSTANCE, content);
    }

    public static void b(Object badge, androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed) {
        UiNode box = composer.push(UiNode.container(UiNode.Kind.ROW).modifier(modifier));
        standin.compose.Content.invoke(composer, content, Layout.Scope.INSTANCE);
        standin.compose.Content.invoke(composer, badge, Layout.Scope.INSTANCE);
        composer.pop(box);
    }
}
