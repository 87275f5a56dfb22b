/*
 * Keeps the list of exam sessions as one JSON array string under the key "sessions" in a private
 * SharedPreferences file, and the id of the active session under "active_session_id". Nothing is
 * cached: every operation calls loadSessions, works on that fresh list and, if it changed
 * anything, rewrites the whole array through saveSessions. createSession must save before
 * selecting the new session, because setActiveSession only accepts ids it finds in the stored
 * list.
 */
package app.exam;

import S2.E_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stockage local des sessions dans les préférences applicatives */
public final class SessionStore {
    public final Context context;
    public final SharedPreferences prefs;

    public SessionStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("lorvavik_sessions", 0);
    }

    /** Crée une session, l'enregistre et la rend active. Un nom vide prend le titre de l'examen. */
    public static ExamSession createSession(SessionStore store, String name, String examId, String examTitle) {
        long now = System.currentTimeMillis();
        String id = UUID.randomUUID().toString();
        // The name passed through StringsKt.trim is tested first, then the exam title. The fixed label
        // "Nouvelle session" applies only when StringsKt.isBlank is true for both.
        String sessionName = kotlin.text.StringsKt.trim(name).toString();
        if (kotlin.text.StringsKt.isBlank(sessionName)) {
            if (kotlin.text.StringsKt.isBlank(examTitle)) {
                sessionName = "Nouvelle session";
            } else {
                sessionName = examTitle;
            }
        }
        ExamSession session = new ExamSession(id, sessionName, examId, examTitle, now, now, null);
        store.saveSessions(k3.o_2.G0(store.loadSessions(), session));
        // Runs after saveSessions so the new id is already stored. apply() updates the in-memory
        // preferences at once, so the reload inside setActiveSession finds it.
        store.setActiveSession(id);
        return session;
    }

    /**
     * Replaces the stored array entirely, in list order. The write goes through apply(), so it
     * reaches disk asynchronously.
     */
    public final void saveSessions(List list) {
        try {
            SharedPreferences.Editor edit = this.prefs.edit();
            JSONArray sessionsArray = new JSONArray();
            for (Object obj : list) {
                ExamSession examSession = (ExamSession) obj;
                // org.json drops a key whose value is null, so an open session is stored without
                // closedAt, and loadSessions reads that back as null.
                sessionsArray.put(
                        new JSONObject()
                                .put("id", examSession.id)
                                .put("name", examSession.name)
                                .put("examId", examSession.examId)
                                .put("examTitle", examSession.examTitle)
                                .put("createdAt", examSession.createdAt)
                                .put("updatedAt", examSession.updatedAt)
                                .put("closedAt", examSession.closedAt)
                );
            }
            String json = sessionsArray.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            edit.putString("sessions", json).apply();
        } catch (Throwable e) {
            // JSONException is a checked exception; rethrow passes it, and any other failure, on
            // unchanged.
            throw rethrow(e);
        }
    }

    /** Lit les sessions enregistrées ; renvoie une liste vide si le JSON est illisible. */
    public final List loadSessions() {
        Object obj;
        SharedPreferences sharedPreferences = this.prefs;
        // A missing key yields an empty array, so a store that was never written loads no
        // sessions.
        String string = sharedPreferences.getString("sessions", "[]");
        String json = string != null ? string : "[]";

        try {
            JSONArray sessionsArray = new JSONArray(json);
            D3.b_2 range = E_2.Q(0, sessionsArray.length());
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            obj = arrayList;
            D3.c_2 it = (D3.c_2) range.iterator();
            while (it.i) {
                JSONObject sessionObject = sessionsArray.getJSONObject(it.nextInt());
                String id = sessionObject.getString("id");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String name = sessionObject.getString("name");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String examId = sessionObject.getString("examId");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(examId, "getString(...)");
                String examTitle = sessionObject.getString("examTitle");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(examTitle, "getString(...)");
                // An absent closedAt and a JSON-null closedAt both mean an open session.
                Object examSession = new ExamSession(
                        id,
                        name,
                        examId,
                        examTitle,
                        sessionObject.getLong("createdAt"),
                        sessionObject.getLong("updatedAt"),
                        !sessionObject.has("closedAt") || sessionObject.isNull("closedAt")
                                ? null
                                : Long.valueOf(sessionObject.optLong("closedAt"))
                );
                arrayList.add(examSession);
            }
        } catch (Throwable th) {
            // Any failure, such as one entry lacking a required key or holding the wrong type,
            // ends the whole read, so one bad entry hides every session.
            obj = kotlin.ResultKt.createFailure(th);
        }

        // When the catch branch ran, obj is a j3.j_2 and the empty list is returned instead of a partial
        // list.
        return (List) (obj instanceof kotlin.Result.Failure ? kotlin.collections.EmptyList.INSTANCE : obj);
    }

    /**
     * Returns false and leaves the previously active id untouched when no stored session has this
     * id.
     */
    public final boolean setActiveSession(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        List sessions = loadSessions();
        boolean found = false;
        if (!sessions.isEmpty()) {
            Iterator it = sessions.iterator();
            while (it.hasNext()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ExamSession) it.next()).id, str)) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            this.prefs.edit().putString("active_session_id", str).apply();
        }
        return found;
    }

    /**
     * Retire la session d'identifiant id de la liste enregistrée et oublie la session active si
     * c'était elle ; false, sans rien écrire, si aucune session enregistrée ne porte cet id.
     */
    public final boolean delete(String id) {
        List sessions = loadSessions();
        ArrayList remaining = new ArrayList();
        for (Object session : sessions) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(((ExamSession) session).id, id)) {
                remaining.add(session);
            }
        }
        if (remaining.size() == sessions.size()) {
            return false;
        }
        saveSessions(remaining);
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.prefs.getString("active_session_id", null), id)) {
            this.prefs.edit().remove("active_session_id").apply();
        }
        return true;
    }

    /** Applique callback à la session d'identifiant str et enregistre la liste si elle existe. */
    public final ExamSession updateSession(String str, kotlin.jvm.functions.Function1 callback) {
        Iterable iterable = (Iterable) loadSessions();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        ExamSession examSessionIfSessionExists = null;
        while (it.hasNext()) {
            ExamSession session = (ExamSession) it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(session.id, str)) {
                session = (ExamSession) callback.invoke(session);
                examSessionIfSessionExists = session;
            }
            arrayList.add(session);
        }
        if (examSessionIfSessionExists != null) {
            saveSessions(arrayList);
        }
        return examSessionIfSessionExists;
    }

    // Relance une exception vérifiée sans la déclarer.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
