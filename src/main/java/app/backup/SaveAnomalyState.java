/*
 * Carries saveAnomalies's anomaly map, source, detail, session id, context and store across a
 * suspension.
 */
package app.backup;

import android.content.Context;

import java.util.Map;

import app.exam.SessionStore;

// Suspended state of BackupRepository.saveAnomalies.
public final class SaveAnomalyState extends p3.c_2 {
    public Map anomalies;
    public Context context;
    public String detail;
    public final BackupRepository repository;
    public String source;
    public SessionStore store;
    public String sessionId;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public SaveAnomalyState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Keeps the delivered value, sets the label's sign bit and calls saveAnomalies with five nulls
     * and this object, so its inputs come from the fields above.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveAnomalies(null, null, null, null, null, this);
    }
}
