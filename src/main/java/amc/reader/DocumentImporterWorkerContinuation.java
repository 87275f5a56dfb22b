/*
 * Continuation frame for DocumentImportWorker.doWork. The L$ fields keep a request, a subject, two
 * lists and a string across suspension points, label tracks the step, and result receives the
 * value the coroutine resumes with.
 */
package amc.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

import app.manifest.AmcSubject;

import org.lorvavik.mobile.scanner.DocumentImportWorker;

public final class DocumentImporterWorkerContinuation extends ContinuationImpl {
    public String L$4;
    public DocumentImportRequest L$0;
    public AmcSubject L$1;
    public List L$2;
    public ArrayList L$3;
    public Object result;
    public int label;
    public final DocumentImportWorker this$0;

    public DocumentImporterWorkerContinuation(DocumentImportWorker documentImportWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImportWorker;
    }

    /**
     * On resume it stores the value and sets label's sign bit while leaving the lower bits intact,
     * then re-enters doWork with this same frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
