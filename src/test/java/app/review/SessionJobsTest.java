/*
 * Exercises the session jobs on Robolectric against one SessionStore over the application context.
 * Three of the four tests first call a gated entry point with SessionTestSupport.gate, check that
 * it was refused and that nothing changed, then run the held-back action directly. Each test then
 * checks what that action wrote: the store's preferences, the PackageStore for a session id, the
 * StateObject holders and the recorded audit actions. Deletion runs on a main-thread coroutine
 * scope, so that test waits on a completion flag with SessionTestSupport.await.
 */
package app.review;

import static app.review.SessionTestSupport.MANIFEST;
import static app.review.SessionTestSupport.await;
import static app.review.SessionTestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.CapabilityGate;
import app.account.StepAction;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.manifest.PackageStore;
import standin.compose.ComposeHost;
import standin.compose.ComposeViews;
import standin.compose.StateObject;

/** New session on a subject, activate, rename, close / reopen, delete. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /**
     * JUnit builds a new instance for each test method, so the recorders and holders below start
     * empty in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Helpers and actions share this store, so whatever an action saves is what stored() and
     * loadSessions() read back.
     */
    private final SessionStore store = new SessionStore(context);
    private final SessionTestSupport.Navigation navigation = new SessionTestSupport.Navigation();
    private final SessionTestSupport.Log log = new SessionTestSupport.Log();
    /**
     * reason and paywall are written only by the gate on refusal. sessions receives the list an
     * action publishes after it changes the store.
     */
    private final StateObject reason = state(null);
    private final StateObject paywall = state(false);
    private final StateObject sessions = state(null);

    /**
     * Creates the session with exam "EX1" and title "Bac blanc", matching MANIFEST, then saves
     * MANIFEST under the new id. A session made here therefore has a subject that can be reused or
     * deleted, unlike one made with createSession alone.
     */
    private ExamSession session(String name) {
        ExamSession session = SessionStore.createSession(store, name, "EX1", "Bac blanc");
        new PackageStore(context, session.id).save(MANIFEST);
        return session;
    }

    /**
     * Reloads the sessions on every call and scans them by id, so it reflects the latest saved
     * state. It returns null when the id is gone, which the deletion test relies on.
     */
    private ExamSession stored(String id) {
        for (Object session : store.loadSessions()) {
            if (((ExamSession) session).id.equals(id)) {
                return (ExamSession) session;
            }
        }
        return null;
    }

    /**
     * These are the three visible effects of a refusal. The reason text comes from
     * CapabilityGate.reasonFor(step), the paywall flag becomes TRUE and the last recorded
     * navigation is SUBSCRIPTION. Only the last screen is checked, so earlier navigations do not
     * affect the result.
     */
    private void assertRefused(StepAction step) {
        assertEquals(CapabilityGate.reasonFor(step), reason.getValue());
        assertEquals(Boolean.TRUE, paywall.getValue());
        assertEquals(AppScreen.SUBSCRIPTION, navigation.screens.get(navigation.screens.size() - 1));
    }

    @Test
    public void aNewSessionReusesTheSubjectOfAnotherBehindTheGate() {
        ExamSession source = session("Bac blanc");
        StateObject activeId = state(source.id);
        StateObject subject = state(null);
        StateObject screen = state(AppScreen.NEW_SESSION);
        StateObject error = state(null);
        // Both the refused and the direct call receive the same back stack and holders, so the
        // second call works on the same state as the first.
        S0.q_2 backStack = new S0.q_2(Arrays.asList(AppScreen.HOME));
        StateObject[] cleared = {state(null), state(null), state(null)};

        new CreateSessionAction(SessionTestSupport.gate(navigation, reason, paywall), context, store, log, backStack,
                sessions, activeId, subject, cleared[0], cleared[1], cleared[2], screen, error).e("Rattrapage", source);
        assertRefused(StepAction.CREATE_SESSION);
        // A count of 1 means only the source session exists, so the refused call created nothing.
        assertEquals(1, store.loadSessions().size());

        new ValidatedSessionStarter(context, source, store, "Rattrapage", log, backStack, sessions, activeId, subject,
                cleared[0], cleared[1], cleared[2], screen, error).b();
        // The new session is found through the id the starter put in activeId. If that id were not
        // saved, stored() would return null and the next line would throw.
        ExamSession created = stored((String) activeId.getValue());
        assertEquals("Rattrapage", created.name);
        assertEquals("EX1", created.examId);
        assertEquals("Bac blanc", created.examTitle);
        // Activating a session also writes it to the "active_session_id" preference, not only to
        // the activeId holder.
        assertEquals(created.id, store.prefs.getString("active_session_id", null));
        assertEquals(MANIFEST, new PackageStore(context, created.id).prefs.getString("validated_manifest", null));
        assertEquals(2, ((List) sessions.getValue()).size());
        assertEquals(AppScreen.SESSION_READY, screen.getValue());
        // Only one CREATE was logged, so the refused call left no audit event.
        assertEquals(Arrays.asList("CREATE"), log.actions);
        assertNull(error.getValue());

        // A session whose subject is gone cannot be reused.
        ExamSession bare = SessionStore.createSession(store, "Sans sujet", "EX2", "Autre");
        // This session was made with createSession directly, so no manifest was saved for its id.
        // The starter therefore sets the error text instead of creating a copy.
        new ValidatedSessionStarter(context, bare, store, "", log, backStack, sessions, activeId, subject,
                cleared[0], cleared[1], cleared[2], screen, error).b();
        assertEquals("Erreur : le sujet de cette session n'est plus disponible.", error.getValue());
    }

    @Test
    public void aSessionPickedFromTheListBecomesActive() {
        ExamSession first = session("Janvier");
        session("Février");
        StateObject activeId = state(null);
        StateObject refresh = state(0);
        // refresh starts at 0 so the single bump made by selection can be checked as 1.
        NavigationHandler select = new NavigationHandler(store, navigation, state(false), state("x"), activeId, refresh, 0);

        // MultiAction kind 11 binds the picked session to select, and b() runs it.
        new MultiAction(11, select, first).b();
        assertEquals(first.id, store.prefs.getString("active_session_id", null));
        assertEquals(first.id, activeId.getValue());
        assertEquals(1, refresh.g());
        // The list holds exactly one screen, so selecting a session navigates once, to
        // SESSION_MANAGE.
        assertEquals(Arrays.asList(AppScreen.SESSION_MANAGE), navigation.screens);
    }

    @Test
    public void renameCloseAndReopen() {
        ExamSession session = session("Bac blanc");
        new SessionNameHandler(SessionTestSupport.gate(navigation, reason, paywall), session, store, log, sessions)
                .invoke("Bac blanc – rattrapage");
        assertRefused(StepAction.MANAGE_SESSION);
        // The refused rename leaves the stored name as it was.
        assertEquals("Bac blanc", stored(session.id).name);

        // The surrounding spaces are trimmed before saving: "  Bac blanc – rattrapage " is stored
        // as "Bac blanc – rattrapage".
        new SessionNameAction(session, store, "  Bac blanc – rattrapage ", log, sessions).b();
        assertEquals("Bac blanc – rattrapage", stored(session.id).name);
        // A name that is only spaces leaves the stored name unchanged.
        new SessionNameAction(session, store, "   ", log, sessions).b();
        assertEquals("Bac blanc – rattrapage", stored(session.id).name);
        // The published list equals a fresh load, so the holder matches what was saved.
        assertEquals(store.loadSessions(), sessions.getValue());

        // The same kind-2 call closes an open session and reopens a closed one. Each call is given
        // the copy loaded just before it, and the first call sets closedAt.
        new TaskRunner(stored(session.id), store, log, sessions, 2).invoke();
        ExamSession closed = stored(session.id);
        assertNotNull(closed.closedAt);
        // Closing keeps the renamed name.
        assertEquals("Bac blanc – rattrapage", closed.name);
        new TaskRunner(closed, store, log, sessions, 2).invoke();
        assertFalse(stored(session.id).isClosed());
        // The audit actions are recorded in call order.
        assertEquals(Arrays.asList("RENAME", "RENAME", "CLOSE", "REOPEN"), log.actions);
    }

    @Test
    public void deleteRemovesTheSessionAndMakesTheNewestActive() throws Exception {
        // The deletion job resumes on the main dispatcher, which only advances while await idles
        // the main looper.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        ExamSession older = session("Janvier");
        ExamSession doomed = session("Février");
        StateObject activeId = state(doomed.id);
        StateObject subject = state("subject");
        StateObject hasActive = state(false);
        StateObject error = state(null);
        AtomicBoolean done = new AtomicBoolean();
        // onDeleted is the job's completion callback, and await polls the flag it sets.
        x3.a_2 onDeleted = () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        };
        StateObject[] s = {state(null), state(null), state(null), state(null), state(null), state(null), state(null)};

        new SessionImportAction(SessionTestSupport.gate(navigation, reason, paywall), doomed, scope, store, onDeleted,
                context, sessions, activeId, subject, s[0], s[1], s[2], s[3], s[4], s[5], hasActive, error).b();
        assertRefused(StepAction.MANAGE_SESSION);
        // The refused delete leaves the session stored.
        assertNotNull(stored(doomed.id));

        new StateUpdateAction(doomed, scope, store, onDeleted, context, sessions, activeId, subject, s[0], s[1], s[2],
                s[3], s[4], s[5], hasActive, error).b();
        await(done::get);
        assertNull(stored(doomed.id));
        // Only the older session remains, and it becomes active both in the holder and in
        // preferences.
        assertEquals(Arrays.asList(older), sessions.getValue());
        assertEquals(older.id, activeId.getValue());
        assertEquals(older.id, store.prefs.getString("active_session_id", null));
        // Deleting the session also removes the manifest saved under its id.
        assertNull(new PackageStore(context, doomed.id).prefs.getString("validated_manifest", null));
        // The subject is cleared and hasActive becomes TRUE because another session took over.
        assertNull(subject.getValue());
        assertEquals(Boolean.TRUE, hasActive.getValue());
        assertNull(error.getValue());
        // The list it opens, while the root still holds the deleted session, marks the new active one.
        ComposeHost list = SessionTestSupport.showDestination(AppScreen.SESSIONS, store, state(doomed), state(null));
        // The destination is shown with the deleted session still as the root's session, and it
        // must still mark the new active one. The view's description is the failure message.
        assertNotNull(ComposeViews.describe(list.view()), ComposeViews.find(list.view(), "Active"));
    }
}
