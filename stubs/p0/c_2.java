/* Stand-in for Compose (SpacerKt / BoxKt): b is Spacer(modifier) (nothing to show); a is Box(modifier, alignment,
   content) with BoxScope content. */
package p0;

import standin.compose.Layout;
import standin.compose.Ui;
import standin.compose.UiNode;

public final class c_2 {
    private c_2() {
    }

    public static void b(standin.compose.Composer composer, androidx.compose.ui.Modifier modifier) {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object contentAlignment, Object content,
            standin.compose.Composer composer, int changed) {
        Ui.container(composer, UiNode.Kind.BOX, modifier, Layout.Scope.INSTANCE, content);
    }
}
