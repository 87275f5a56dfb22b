/*
 * Handles the result of a session restore. It acts only when the result has no error and carries
 * both package data and manifest JSON. In that case it creates a new session titled after the exam
 * with a " (restaurée)" suffix, saves the manifest under the new session id and hands a
 * SyncRequestTask to BuildersKt.launch on the given scope. It then writes the reloaded session list, the
 * new id and the restored students, copies and anomaly decisions into the holders passed to the
 * constructor. Any other result leaves every holder untouched.
 */
package app.review;

import android.content.Context;

import app.exam.ExamSession;
import app.exam.SessionBackup;
import app.exam.SessionRestoreResult;
import app.exam.SessionStore;
import app.manifest.AmcSubject;
import app.manifest.PackageStore;

import java.util.List;

public final class SessionRestorer implements x3.c_2 {
    public final SessionStore store;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 sessions;
    public final I0.Z_2 selectedId;
    public final I0.Z_2 selectedAccount;
    public final I0.Z_2 categories;
    public final I0.Z_2 groups;
    public final I0.Z_2 extras;
    public final I0.Z_2 flags;
    public final I0.Z_2 error;
    public final I0.Z_2 loading;
    public final I0.Z_2 shortcuts;

    public SessionRestorer(SessionStore store, Context context, kotlinx.coroutines.CoroutineScope scope, I0.Z_2 sessions,
                           I0.Z_2 selectedId, I0.Z_2 selectedAccount, I0.Z_2 categories,
                           I0.Z_2 groups, I0.Z_2 extras, I0.Z_2 flags, I0.Z_2 error,
                           I0.Z_2 loading, I0.Z_2 shortcuts) {
        this.store = store;
        this.context = context;
        this.scope = scope;
        this.sessions = sessions;
        this.selectedId = selectedId;
        this.selectedAccount = selectedAccount;
        this.categories = categories;
        this.groups = groups;
        this.extras = extras;
        this.flags = flags;
        this.error = error;
        this.loading = loading;
        this.shortcuts = shortcuts;
    }

    @Override
    public final Object g(Object input) {
        SessionRestoreResult it = (SessionRestoreResult) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "restored");
        AmcSubject data = it.packageData;
        String manifestJson = it.manifestJson;
        // All three conditions must hold; a result with an error, or one missing either piece, is
        // ignored and no session is created.
        if (it.error == null && data != null && manifestJson != null) {
            String examTitle = data.title;
            ExamSession session = SessionStore.createSession(this.store, A.g_2.m(examTitle, " (restaurée)"), data.examId, examTitle);
            String id = session.id;
            // The manifest is saved under the new id before the sync task is handed off, so
            // anything reading this session's PackageStore afterwards finds it.
            new PackageStore(this.context, id).save(manifestJson);
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new SyncRequestTask(this.context, session, data, manifestJson, it, null));
            // The list is re-read from the store rather than extended locally.
            List loadSessions = this.store.loadSessions();
            this.sessions.setValue(loadSessions);
            this.selectedId.setValue(id);
            this.selectedAccount.setValue(data);
            this.categories.setValue(it.students);
            this.groups.setValue(it.copies);
            this.extras.setValue(it.anomalyDecisions);
            this.flags.setValue(kotlin.collections.MapsKt.emptyMap());
            this.error.setValue(null);
            this.loading.setValue(null);
            // Reads selectedId back after setting it above, so the backups listed belong to the
            // new session id.
            this.shortcuts.setValue(SessionBackup.instance.listBackups(this.context, (String) this.selectedId.getValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
