/*
 * DisposableEffect bodies chosen by kind. Kind 1 belongs to a page preview: the decoded preview
 * bitmap is recycled when the preview leaves the screen (or shows another bitmap), so the memory of
 * large page images is given back at once.
 */
package app.ui.dashboard;

import android.graphics.Bitmap;

public final class DisposableEffectLambda implements x3.c_2 {
    public final int kind;
    public final Object target;

    public DisposableEffectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object disposableEffectScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        Bitmap bitmap = (Bitmap) this.target;
        return (I0.E_2) () -> {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        };
    }
}
