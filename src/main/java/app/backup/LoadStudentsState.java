/*
 * Holds importStudentRoster's session id, student list, context and store while that method is
 * suspended.
 */
package app.backup;

import android.content.Context;

import java.util.List;

import app.exam.SessionStore;

// Suspended state of BackupRepository.importStudentRoster.
public final class LoadStudentsState extends p3.c_2 {
    public Context context;
    public String sessionId;
    public final BackupRepository repository;
    public SessionStore store;
    public List students;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public LoadStudentsState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Records the delivered value, sets the sign bit of label and re-enters importStudentRoster
     * with three null arguments and this state, which carries the roster forward.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.importStudentRoster(null, null, null, this);
    }
}
