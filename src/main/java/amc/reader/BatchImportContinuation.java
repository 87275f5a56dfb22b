/*
 * Continuation frame for DocumentImporter.importUris. It keeps thirteen object slots, including
 * two iterators, and three int counters I$0 to I$2, so a walk over entries can suspend partway and
 * resume at the same position. label and result follow the same resume pattern as the other frames
 * here.
 */
package amc.reader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import functions.ComposeFunction2;

import kotlin.jvm.internal.Ref.IntRef;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.manifest.AmcSubject;

public final class BatchImportContinuation extends ContinuationImpl {
    public IntRef L$0;
    public IntRef L$1;
    public Iterator L$2;
    public Iterator L$3;
    public AmcSubject L$4;
    public List L$5;
    public Context L$6;
    public List L$7;
    public ComposeFunction2 L$8;
    public File L$9;
    public List L$10;
    public Map L$11;
    public File L$12;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final DocumentImporter this$0;

    public BatchImportContinuation(DocumentImporter documentImporter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentImporter;
    }

    /**
     * Stores the resumed value, sets label's sign bit and calls importUris with four null
     * arguments and this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importUris(null, null, null, null, this);
    }
}
