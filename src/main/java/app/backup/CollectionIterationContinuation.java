/*
 * Carries the locals of DatabaseManager.loadAllManifests across suspension points. This includes a
 * live iterator over a collection, so a loop through that collection can pause and then continue
 * from the same position.
 */
package app.backup;

import app.exam.ExamSession;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DatabaseManager.loadAllManifests.
public final class CollectionIterationContinuation extends ContinuationImpl {
    public SessionEntity correctnessMaps;
    public Collection destinationNames;
    public Iterator iterator;
    public Object result;
    public ExamSession sessions;
    public final DatabaseManager databaseManager;
    public int label;

    public CollectionIterationContinuation(DatabaseManager databaseManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.databaseManager = databaseManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Records the resumed value, sets label's sign bit and calls loadAllManifests again with a
        // null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.databaseManager.loadAllManifests(null, this);
    }
}
