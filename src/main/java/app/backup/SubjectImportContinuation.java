/*
 * Carries the locals of DatabaseManager.loadSnapshot across suspension points. fingerprint,
 * manifest, subject, the sessions, students and copies lists and the destinationNames map live
 * here between steps, together with result and label.
 */
package app.backup;

import app.exam.ExamSession;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DatabaseManager.loadSnapshot.
public final class SubjectImportContinuation extends ContinuationImpl {
    public String fingerprint;
    public ExamSession manifest;
    public SubjectEntity subject;
    public Object result;
    public ArrayList sessions;
    public ArrayList students;
    public List copies;
    public LinkedHashMap destinationNames;
    public final DatabaseManager databaseManager;
    public int label;

    public SubjectImportContinuation(DatabaseManager databaseManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.databaseManager = databaseManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Records the resumed value, sets label's sign bit and re-enters loadSnapshot with null
        // arguments, so the method's inputs come from the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.databaseManager.loadSnapshot(null, null, this);
    }
}
