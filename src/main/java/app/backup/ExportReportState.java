/*
 * Holds saveScanResult's analysis, session id, context and store across a suspension and hands
 * control back to it on resumption.
 */
package app.backup;

import android.content.Context;

import amc.reader.CaptureAnalysis;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import app.exam.SessionStore;

// Suspended state of BackupRepository.saveScanResult.
public final class ExportReportState extends p3.c_2 {
    public CaptureAnalysis analysis;
    public Context context;
    public final BackupRepository repository;
    public SessionStore store;
    public String sessionId;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public ExportReportState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Saves the delivered value, sets the sign bit of label and calls saveScanResult with three
     * nulls and this object; its IOException, NoSuchAlgorithmException and JSONException pass
     * straight through.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveScanResult(null, null, null, this);
    }
}
