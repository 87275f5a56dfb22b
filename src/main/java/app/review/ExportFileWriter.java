/*
 * Writes the stored JSON text to a fixed-name file in the app cache directory and returns that
 * File. e() builds a fresh copy through o() and runs q() on it. q() passes the incoming result to
 * ResultKt.throwOnFailure before writing with FilesKt.writeText.
 */
package app.review;

import android.content.Context;

import java.io.File;

public final class ExportFileWriter extends p3.i_2 implements x3.e_2 {
    public final Context context;
    public final String json;

    public ExportFileWriter(Context context, String json, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.json = json;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((ExportFileWriter) o((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
        return new ExportFileWriter(this.context, this.json, continuation);
    }

    @Override
    public final Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The file name is fixed, so every run targets the same path under getCacheDir().
        File file = new File(this.context.getCacheDir(), "lorvavik-mes-donnees.json");

        String text = this.json;
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
        return file;
    }
}
