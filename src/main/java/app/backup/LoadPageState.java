/*
 * Keeps purgeOlderThan's context, store and day count while the method is suspended.
 */
package app.backup;

import android.content.Context;

import app.exam.SessionStore;

// Suspended state of BackupRepository.purgeOlderThan.
public final class LoadPageState extends p3.c_2 {
    public Context context;
    public int days;
    public final BackupRepository repository;
    public SessionStore store;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public LoadPageState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Puts the delivered value in result, flags the label with the sign bit, and calls
     * purgeOlderThan with null and 0; the day count travels in the days field instead.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.purgeOlderThan(null, 0, this);
    }
}
