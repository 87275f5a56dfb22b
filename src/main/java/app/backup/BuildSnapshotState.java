/*
 * Keeps restoreSession's working values (exam, subject, students, copies, anomaly decisions,
 * session id, context and store) while it is suspended, and re-enters it on resumption.
 */
package app.backup;

import android.content.Context;

import app.exam.ExamSession;
import app.manifest.AmcSubject;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import app.exam.SessionStore;

// Suspended state of BackupRepository.restoreSession.
public final class BuildSnapshotState extends p3.c_2 {
    public Map anomalyDecisions;
    public Context context;
    public List copies;
    public ExamSession exam;
    public final BackupRepository repository;
    public String sessionId;
    public SessionStore store;
    public AmcSubject subject;
    public List students;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public BuildSnapshotState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Saves the delivered value, sets the label's sign bit and calls restoreSession with seven
     * nulls and this object; IOException and NoSuchAlgorithmException from that call pass through
     * unchanged.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.restoreSession(null, null, null, null, null, null, null, this);
    }
}
