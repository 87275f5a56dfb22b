/*
 * Continuation frame for DocumentImporter.clearDraft that keeps a Context and SharedPreferences
 * across suspension.
 */
package amc.reader;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesContinuation extends ContinuationImpl {
    public Context L$0;
    public SharedPreferences L$1;
    public Object result;
    public int label;
    public final DocumentImporter this$0;

    public PreferencesContinuation(DocumentImporter documentImporter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImporter;
    }

    /**
     * Resumption re-enters clearDraft with null as its first argument, so the progress it picks up
     * comes from this frame's label and fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearDraft(null, this);
    }
}
