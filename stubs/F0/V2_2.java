/* Stand-in for Compose (material3 Tab): b(selected, onClick, modifier, (unused), text, selectedContentColor,
   unselectedContentColor, composer, changed): a clickable entry showing its text, marked selected. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;
import standin.compose.UiNode;

public final class V2_2 {
    private V2_2() {
    }

    public static void b(boolean selected, kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier,
            boolean unused, Object text, long selectedContentColor, long unselectedContentColor, Composer composer,
            int changed) {
        UiNode tab = Ui.button(composer, onClick, modifier, true, null, text);
        tab.checked = selected;
    }
}
