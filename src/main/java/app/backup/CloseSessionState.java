/*
 * Holds cleanupOrphans's context and store across a suspension.
 */
package app.backup;

import android.content.Context;

import app.exam.SessionStore;

// Suspended state of BackupRepository.cleanupOrphans.
public final class CloseSessionState extends p3.c_2 {
    public Context context;
    public final BackupRepository repository;
    public SessionStore store;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public CloseSessionState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Records the delivered value, sets the label's sign bit and re-enters cleanupOrphans with a
     * null first argument and this state, whose fields carry the call forward.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.cleanupOrphans(null, this);
    }
}
