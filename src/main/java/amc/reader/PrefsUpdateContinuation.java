/*
 * Continuation frame for DocumentImporter.restoreDraft that holds a subject, a Context,
 * SharedPreferences, a string and a list between suspension points.
 */
package amc.reader;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import app.manifest.AmcSubject;

public final class PrefsUpdateContinuation extends ContinuationImpl {
    public AmcSubject L$0;
    public Context L$1;
    public SharedPreferences L$2;
    public String L$3;
    public List L$4;
    public Object result;
    public int label;
    public final DocumentImporter this$0;

    public PrefsUpdateContinuation(DocumentImporter documentImporter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImporter;
    }

    /**
     * On resume it records the value in result, flags label's sign bit and calls restoreDraft
     * again with three null arguments and this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreDraft(null, null, null, this);
    }
}
