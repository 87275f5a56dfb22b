/*
 * Keeps saveTechnicalError's session id, stage, message, context and store while it is suspended.
 */
package app.backup;

import android.content.Context;

import org.json.JSONException;

import app.exam.SessionStore;

// Suspended state of BackupRepository.saveTechnicalError.
public final class SubmitAnswersState extends p3.c_2 {
    public Context context;
    public String message;
    public final BackupRepository repository;
    public SessionStore store;
    public String sessionId;
    public String stage;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public SubmitAnswersState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Stores the delivered value, sets the label's sign bit and calls saveTechnicalError with four
     * nulls plus this state; a JSONException from that call propagates out of here.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveTechnicalError(null, null, null, null, this);
    }
}
