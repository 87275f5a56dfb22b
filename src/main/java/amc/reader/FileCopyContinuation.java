/*
 * Continuation frame for DocumentImporter.importTiff that keeps a subject, two files and the
 * progress callback between steps.
 */
package amc.reader;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

import app.manifest.AmcSubject;

public final class FileCopyContinuation extends ContinuationImpl {
    public AmcSubject L$0;
    public File L$1;
    public File L$2;
    public Function2 L$3;
    public Object result;
    public int label;
    public final DocumentImporter this$0;

    public FileCopyContinuation(DocumentImporter documentImporter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImporter;
    }

    /**
     * Re-enters importTiff, whose failures (IOException included) propagate unchecked as from any
     * Kotlin function. The four leading arguments are passed as null, and the working state
     * travels in this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importTiff(null, null, null, null, this);
    }
}
