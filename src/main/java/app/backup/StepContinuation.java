/*
 * Holds the suspended state of DatabaseManager.findEntriesByName. result receives the value the
 * awaited step produced, and label tracks where the method stopped.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DatabaseManager.findEntriesByName.
public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DatabaseManager databaseManager;

    public StepContinuation(DatabaseManager databaseManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.databaseManager = databaseManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets label's sign bit and re-enters findEntriesByName with null arguments, so the call
        // continues from the state held in this object.
        this.label |= Integer.MIN_VALUE;
        return this.databaseManager.findEntriesByName(null, null, this);
    }
}
