/*
 * Holds saveCopy's corrected copy, session id, code, title, context and store across a suspension.
 */
package app.backup;

import android.content.Context;

import app.exam.CorrectedCopy;

import app.exam.SessionStore;

// Suspended state of BackupRepository.saveCopy.
public final class SaveDiagnosticState extends p3.c_2 {
    public Context context;
    public CorrectedCopy copy;
    public final BackupRepository repository;
    public SessionStore store;
    public String sessionId;
    public String code;
    public String title;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public SaveDiagnosticState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Stores the delivered value, sets the label's sign bit and calls saveCopy with five nulls and
     * this state, which leaves the saved fields as the only carrier of its inputs.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveCopy(null, null, null, null, null, this);
    }
}
