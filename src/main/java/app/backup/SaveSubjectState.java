/*
 * Keeps updateCopyStatus's anomaly key, note, status, copy id, name, exam, session, context and
 * store while that method is suspended.
 */
package app.backup;

import android.content.Context;

import app.exam.ExamSession;

import app.exam.SessionStore;

// Suspended state of BackupRepository.updateCopyStatus.
public final class SaveSubjectState extends p3.c_2 {
    public String anomalyKey;
    public Context context;
    public ExamSession exam;
    public String note;
    public final BackupRepository repository;
    public SessionStore store;
    public ExamSession session;
    public String copyId;
    public String status;
    public String name;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public SaveSubjectState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Puts the delivered value in result, sets the label's sign bit and calls updateCopyStatus
     * with six nulls and this object, so the fields above carry its arguments.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateCopyStatus(null, null, null, null, null, null, this);
    }
}
