/*
 * Creates a new exam session that reuses the subject and validated manifest of the current
 * session, then moves the screen's state onto it. b() reads the subject and the stored validated
 * manifest from the current session's PackageStore. It creates a session in the SessionStore and
 * copies the manifest under the new session id. It then refreshes the subject list, selects the
 * new session, and resets items, anomalies and the map to empty. Last, it logs the creation,
 * clears the scan cache and emits SESSION_READY. If either the subject or the manifest is missing,
 * the only effect is an error message.
 */
package app.review;

import android.content.Context;

import java.util.List;

public final class ValidatedSessionStarter
implements x3.a_2 {
    public final Context context;
    public final app.exam.ExamSession session;
    public final app.exam.SessionStore store;
    public final String subjectId;
    public final x3.h_2 logger;
    public final S0.q_2 scanCache;
    public final I0.Z_2 subjects;
    public final I0.Z_2 subjectIdState;
    public final I0.Z_2 amcSubjectState;
    public final I0.Z_2 itemsState;
    public final I0.Z_2 anomaliesState;
    public final I0.Z_2 mapState;
    public final I0.Z_2 uiEventState;
    public final I0.Z_2 errorState;

    public ValidatedSessionStarter(Context context, app.exam.ExamSession session, app.exam.SessionStore store, String subjectId, x3.h_2 logger, S0.q_2 scanCache, I0.Z_2 subjects, I0.Z_2 subjectIdState, I0.Z_2 amcSubjectState, I0.Z_2 itemsState, I0.Z_2 anomaliesState, I0.Z_2 mapState, I0.Z_2 uiEventState, I0.Z_2 errorState) {
        this.context = context;
        this.session = session;
        this.store = store;
        this.subjectId = subjectId;
        this.logger = logger;
        this.scanCache = scanCache;
        this.subjects = subjects;
        this.subjectIdState = subjectIdState;
        this.amcSubjectState = amcSubjectState;
        this.itemsState = itemsState;
        this.anomaliesState = anomaliesState;
        this.mapState = mapState;
        this.uiEventState = uiEventState;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        String packageId = session.id;
        Context context = this.context;
        app.manifest.PackageStore packageStore = new app.manifest.PackageStore(context, packageId);
        app.manifest.AmcSubject subject = packageStore.load();
        // The null default makes an absent manifest fall into the error branch, the same as a
        // missing subject.
        String stored = packageStore.prefs.getString("validated_manifest", null);
        if (subject != null && stored != null) {
            String name = subject.examId;
            String version = subject.title;
            app.exam.SessionStore store = this.store;
            // Only the id of the created session is kept; the exam id and title are copied from
            // the reused subject, and subjectId holds the new session's name.
            String sessionId = app.exam.SessionStore.createSession(store, subjectId, name, version).id;
            // A second store is keyed by the new session id, so the manifest is written for the
            // new session and the source session's data stays as it was.
            app.manifest.PackageStore validatedStore = new app.manifest.PackageStore(context, sessionId);
            validatedStore.save(stored);
            // The list is re-read after creation so the subjects state includes the new session.
            List list = store.loadSessions();
            subjects.setValue(list);
            subjectIdState.setValue(sessionId);
            amcSubjectState.setValue(subject);
            // Items and anomalies both get the same empty list instance, so nothing from the
            // previous session stays on screen.
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            itemsState.setValue(emptyList);
            anomaliesState.setValue(emptyList);
            java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            mapState.setValue(emptyMap);
            // The new session id is passed as both of the first two arguments.
            logger.a(sessionId, sessionId, "CREATE", "Session cr\u00e9\u00e9e par r\u00e9utilisation d'un sujet AMC");
            scanCache.clear();
            // The ready event is set last, after every state above already points at the new
            // session.
            uiEventState.setValue(AppScreen.SESSION_READY);
        } else {
            errorState.setValue("Erreur : le sujet de cette session n'est plus disponible.");
        }
        // The result is the unit value on both branches; failure is reported only through
        // errorState.
        return kotlin.Unit.INSTANCE;
    }
}
