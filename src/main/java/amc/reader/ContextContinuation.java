/*
 * Continuation frame for DocumentImporter.saveDraft that keeps only a Context across suspension.
 */
package amc.reader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context L$0;
    public Object result;
    public int label;
    public final DocumentImporter this$0;

    public ContextContinuation(DocumentImporter documentImporter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImporter;
    }

    /**
     * On resume it stores the value, flags label's sign bit and re-enters saveDraft with four null
     * arguments and this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDraft(null, null, null, null, this);
    }
}
