/*
 * Continuation frame for DocumentImporter.importTiff that keeps a subject, two files and a
 * SwitchTask between steps.
 */
package amc.reader;

import app.review.SwitchTask;

import coroutines.ContinuationImpl;

import java.io.File;
import java.io.IOException;

import app.manifest.AmcSubject;

public final class FileCopyContinuation extends ContinuationImpl {
    public AmcSubject L$0;
    public File L$1;
    public File L$2;
    public SwitchTask L$3;
    public Object result;
    public int label;
    public final DocumentImporter this$0;

    public FileCopyContinuation(DocumentImporter documentImporter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImporter;
    }

    /**
     * Declares IOException because re-entering importTiff may throw it. The four leading arguments
     * are passed as null, and the working state travels in this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importTiff(null, null, null, null, this);
    }
}
