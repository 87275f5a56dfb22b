/*
 * Runs one of two no-argument actions over a shared set of state holders. Kind 0 creates a session
 * for an imported subject and stores the sessionName string through a PackageStore. It also resets
 * the per-session holders, logs the creation and marks the screen ready. Any other kind changes no
 * state itself. It wraps the same fields in a StateUpdateAction and passes it with
 * StepAction.MANAGE_SESSION to the navigate callable.
 */
package app.review;

import android.content.Context;

import app.account.StepAction;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.manifest.AmcSubject;
import app.manifest.PackageStore;

public final class SessionImportAction implements x3.a_2 {
    public final int kind;
    public final SessionStore repository;
    /**
     * draft, sessionName, importer and callback hold different types per kind. For kind 0 they are
     * an AmcSubject, a String, an x3.h_2 and an S0.q_2; for kind 1 they are an x3.e_2, an
     * ExamSession, a CoroutineScope and an x3.a_2.
     */
    public final Object draft;
    public final Context context;
    public final Object sessionName;
    public final Object importer;
    public final Object callback;
    public final I0.Z_2 sourceText;
    public final I0.Z_2 sessions;
    public final I0.Z_2 sessionId;
    public final I0.Z_2 currentDraft;
    public final I0.Z_2 errorMessage;
    public final I0.Z_2 errorDetail;
    public final I0.Z_2 conflicts;
    public final I0.Z_2 pendingItems;
    public final I0.Z_2 selectedItem;
    public final I0.Z_2 pendingAction;
    public final I0.Z_2 sessionStatus;

    public SessionImportAction(SessionStore repository, AmcSubject draft, Context context, String sessionName, x3.h_2 importer, S0.q_2 callback, I0.Z_2 sourceText, I0.Z_2 sessions, I0.Z_2 sessionId, I0.Z_2 currentDraft, I0.Z_2 errorMessage, I0.Z_2 errorDetail, I0.Z_2 conflicts, I0.Z_2 pendingItems, I0.Z_2 selectedItem, I0.Z_2 pendingAction, I0.Z_2 sessionStatus) {
        this.kind = 0;
        this.repository = repository;
        this.draft = draft;
        this.context = context;
        this.sessionName = sessionName;
        this.importer = importer;
        this.callback = callback;
        this.sourceText = sourceText;
        this.sessions = sessions;
        this.sessionId = sessionId;
        this.currentDraft = currentDraft;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
        this.conflicts = conflicts;
        this.pendingItems = pendingItems;
        this.selectedItem = selectedItem;
        this.pendingAction = pendingAction;
        this.sessionStatus = sessionStatus;
    }

    /**
     * Here the parameter named draft holds the navigate callable and the one named importer holds
     * the coroutine scope, in a different order from the kind 0 constructor.
     */
    public SessionImportAction(x3.e_2 draft, ExamSession sessionName, kotlinx.coroutines.CoroutineScope importer, SessionStore repository, x3.a_2 callback, Context context, I0.Z_2 sourceText, I0.Z_2 sessions, I0.Z_2 sessionId, I0.Z_2 currentDraft, I0.Z_2 errorMessage, I0.Z_2 errorDetail, I0.Z_2 conflicts, I0.Z_2 pendingItems, I0.Z_2 selectedItem, I0.Z_2 pendingAction, I0.Z_2 sessionStatus) {
        this.kind = 1;
        this.draft = draft;
        this.sessionName = sessionName;
        this.importer = importer;
        this.repository = repository;
        this.callback = callback;
        this.context = context;
        this.sourceText = sourceText;
        this.sessions = sessions;
        this.sessionId = sessionId;
        this.currentDraft = currentDraft;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
        this.conflicts = conflicts;
        this.pendingItems = pendingItems;
        this.selectedItem = selectedItem;
        this.pendingAction = pendingAction;
        this.sessionStatus = sessionStatus;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(kind) {
            case 0: {
                AmcSubject examPackage = (AmcSubject)this.draft;
                String name = (String)this.sessionName;
                x3.h_2 logger = (x3.h_2)this.importer;
                S0.q_2 pending = (S0.q_2)this.callback;
                // A blank entry, empty or whitespace only, falls back to the subject's title, so "
                // " gives examPackage.title.
                String title = (String)this.sourceText.getValue();
                if(kotlin.text.StringsKt.isBlank(title)) {
                    title = examPackage.title;
                }
                SessionStore repository = this.repository;
                // Only the id of the created session is kept. It keys the package store, the
                // sessionId state and both id arguments of the log call below.
                String newSessionId = SessionStore.createSession(repository, title, examPackage.examId, examPackage.title).id;
                this.sourceText.setValue("");
                // The session list is reloaded only after createSession has returned.
                this.sessions.setValue(repository.loadSessions());
                new PackageStore(this.context, newSessionId).save(name);
                this.sessionId.setValue(newSessionId);
                this.currentDraft.setValue(examPackage);
                // Six per-session holders are reset, two to empty lists, two to empty maps and two
                // to null, so nothing from an earlier session sits next to the new subject.
                this.errorMessage.setValue(kotlin.collections.CollectionsKt.emptyList());
                this.errorDetail.setValue(kotlin.collections.CollectionsKt.emptyList());
                this.conflicts.setValue(kotlin.collections.MapsKt.emptyMap());
                this.pendingItems.setValue(kotlin.collections.MapsKt.emptyMap());
                this.selectedItem.setValue(null);
                this.pendingAction.setValue(null);
                logger.a(newSessionId, newSessionId, "CREATE", "Session cr\u00e9\u00e9e par import d'un sujet AMC");
                pending.clear();
                // SESSION_READY is set last, after the id, subject, cleared holders, log entry and
                // pending.clear().
                this.sessionStatus.setValue(AppScreen.SESSION_READY);
                return unit;
            }
            default: {
                x3.e_2 navigate = (x3.e_2)this.draft;
                ExamSession summary = (ExamSession)this.sessionName;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.importer;
                // The fields are passed on as stored, with summary, scope and callback as the
                // first four arguments alongside the repository.
                StateUpdateAction stateUpdateAction = new StateUpdateAction(summary, scope, this.repository, ((x3.a_2)this.callback), this.context, this.sourceText, this.sessions, this.sessionId, this.currentDraft, this.errorMessage, this.errorDetail, this.conflicts, this.pendingItems, this.selectedItem, this.pendingAction, this.sessionStatus);
                navigate.e(StepAction.MANAGE_SESSION, stateUpdateAction);
                return unit;
            }
        }
    }
}
