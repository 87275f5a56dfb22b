/*
 * Coroutine body that copies a local file into a document Uri chosen through the content resolver.
 * o() binds a fresh instance to its continuation and keeps the scope argument in job, and e() runs
 * it with the unit value. q() streams the file into the Uri and returns a result holding either
 * the byte count as a Long or the failure. A failed write tries to delete the partly written
 * document before the failure is recorded.
 */
package app.review;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class ExportFileCopy
extends p3.i_2
implements x3.e_2 {
    /**
     * Set by o() to the scope the coroutine runs in.
     */
    public Object job;
    public final Context context;
    public final Uri destinationUri;
    public final File sourceFile;

    public ExportFileCopy(Context context, Uri uri, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.destinationUri = uri;
        this.sourceFile = file;
    }

    @Override
    public final Object e(Object object, Object object2) {
        return ((ExportFileCopy)this.o((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object object, kotlin.coroutines.Continuation continuation) {
        Uri destinationUri = this.destinationUri;
        File sourceFile = this.sourceFile;
        ExportFileCopy exportFileCopy = new ExportFileCopy(this.context, destinationUri, sourceFile, continuation);
        exportFileCopy.job = object;
        return exportFileCopy;
    }

    @Override
    public final Object q(Object object) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.job;
        kotlin.ResultKt.throwOnFailure(object);
        Context context = this.context;
        Uri destinationUri = this.destinationUri;
        File sourceFile = this.sourceFile;
        Object result;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            try {
                // Mode "wt" opens for writing and truncates, so a longer old document leaves no
                // stale bytes after the new content.
                OutputStream stream = contentResolver.openOutputStream(destinationUri, "wt");
                // A null stream counts as a failure and goes through the same delete-then-report
                // path as an I/O error.
                if (stream == null) {
                    throw new IllegalStateException("Impossible d\u2019ouvrir l\u2019emplacement choisi.");
                }
                long copied;
                try {
                    FileInputStream input = new FileInputStream(sourceFile);
                    try {
                        // The returned count is the number of bytes moved; a 2048-byte source
                        // gives 2048.
                        copied = kotlin.io.ByteStreamsKt.copyTo(input, stream, 8192);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            kotlin.io.CloseableKt.closeFinally(input, error);
                            throw rethrown;
                        }
                    }
                    // Input is closed before output on the success path, and close errors
                    // propagate like copy errors.
                    input.close();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                        throw rethrown;
                    }
                }
                stream.close();
                // The byte count is boxed so it can be stored as the success value.
                result = new Long(copied);
            } catch (Exception exception) {
                // Remove the partially written document before reporting the failure
                try {
                    DocumentsContract.deleteDocument(contentResolver, destinationUri);
                } catch (Throwable deleteError) {
                    // A failed delete is swallowed, so the error that propagates is still the
                    // original copy error.
                    kotlin.ResultKt.createFailure(deleteError);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            // Every throwable, including the null-stream IllegalStateException, becomes the
            // failure value instead of escaping the coroutine.
            result = kotlin.ResultKt.createFailure(throwable);
        }
        return new j3.k_2(result);
    }
}
