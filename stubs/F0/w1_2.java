/* Stand-in for Compose (material3 ModalBottomSheet): a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
   containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer,
   changed): its (ColumnScope) content shown as a dialog. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class w1_2 {
    private w1_2() {
    }

    public static void a(kotlin.jvm.functions.Function0<?> onDismissRequest, androidx.compose.ui.Modifier modifier,
            Object sheetState, float sheetMaxWidth, Object shape, long containerColor, long contentColor,
            float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties,
            Object content, Composer composer, int changed) {
        Ui.dialog(composer, onDismissRequest, standin.compose.Layout.Scope.INSTANCE, content);
    }
}
