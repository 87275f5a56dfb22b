/*
 * Keeps purgeBackupFiles's locals, including the copies and students lists and the session, while
 * that method is suspended.
 */
package app.backup;

import android.content.Context;
import app.exam.ExamSession;

import java.io.IOException;
import java.util.List;

import app.exam.SessionStore;

// Suspended state of BackupRepository.purgeBackupFiles.
public final class ImportSessionState extends p3.c_2 {
    public Context context;
    public List copies;
    public String path;
    public final BackupRepository repository;
    public ExamSession session;
    public SessionStore store;
    public List students;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public ImportSessionState(BackupRepository backupRepository, p3.c_2 completion) {
        super(completion);
        this.repository = backupRepository;
    }

    /**
     * Stores the value to deliver, marks the label with the sign bit and calls purgeBackupFiles
     * again with two nulls and this object; an IOException from that call propagates out of here.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.purgeBackupFiles(null, null, this);
    }
}
