/* Stand-in for Compose (BoxKt): d is the box measure policy; a is an empty Box(modifier). */
package p0;

import standin.compose.Layout;
import standin.compose.Ui;
import standin.compose.UiNode;

public final class o_2 {
    private o_2() {
    }

    public static Layout.Policy d(Object alignment, boolean propagateMinConstraints) {
        return Layout.Policy.BOX;
    }

    public static void a(androidx.compose.ui.Modifier modifier, standin.compose.Composer composer, int changed) {
        Ui.container(composer, UiNode.Kind.BOX, modifier, null, null);
    }
}
