/*
 * Carries deleteCopy's locals across a suspension and re-enters that method when resumed.
 */
package app.backup;

import android.content.Context;

import app.exam.SessionStore;

// Suspended state of BackupRepository.deleteCopy.
public final class LoadSessionState extends p3.c_2 {
    public Context context;
    public String path;
    public final BackupRepository repository;
    public SessionStore store;
    public long copyId;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public LoadSessionState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Saves the delivered value, sets the label's sign bit, then calls deleteCopy with this object
     * and null, null, 0L for the rest, so the fields here are all the resumed call has.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteCopy(null, null, 0L, this);
    }
}
