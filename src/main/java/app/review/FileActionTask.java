/*
 * Shares a stored file: b passes context and file to AmcScreensKt.sharePngCopy and returns
 * kotlin.Unit.INSTANCE, in the same way for every value.
 */
package app.review;

import android.content.Context;

import java.io.File;

public final class FileActionTask implements x3.a_2 {
    public final int value;
    public final Context context;
    public final File file;

    /**
     * value comes last in the constructor and is used only to pick the branch in b.
     */
    public FileActionTask(Context context, File file, int value) {
        this.value = value;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object b() {
        switch (this.value) {
            case 0:
                AmcScreensKt.sharePngCopy(this.context, this.file);
                break;
            default:
                AmcScreensKt.sharePngCopy(this.context, this.file);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
