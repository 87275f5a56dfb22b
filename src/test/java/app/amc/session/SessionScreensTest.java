/*
 * Renders the session screens in a Robolectric activity and drives them by visible text: picking a
 * session in the list, closing and reopening, a gated rename, a delete confirmed by typing, and
 * the students screen. Sessions are real SessionStore entries with the shared test manifest saved
 * as their package. Callbacks either run real handlers (NavigationHandler, SessionNameHandler,
 * TaskRunner) against the store, navigation and log helpers, or record what they receive for the
 * test to check. The main looper is idled after each setContent or click, so recomposition
 * finishes before the next lookup.
 */
package app.amc.session;

import static app.review.SessionTestSupport.MANIFEST;
import static app.review.SessionTestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.CapabilityGate;
import app.account.StepAction;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.exam.Student;
import app.exam.StudentRosterImportResult;
import app.manifest.AmcSubject;
import app.manifest.ManifestParser;
import app.manifest.PackageStore;
import app.review.AppScreen;
import app.review.NavigationHandler;
import app.review.SessionNameHandler;
import app.review.SessionTestSupport;
import app.review.TaskRunner;
import standin.compose.ComposeHost;
import standin.compose.ComposeViews;
import standin.compose.StateObject;

/** The session screens as a user drives them: list + activate, close / reopen, rename, delete, students. */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity, store and
     * helpers.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final SessionStore store = new SessionStore(activity);
    private final SessionTestSupport.Navigation navigation = new SessionTestSupport.Navigation();
    private final SessionTestSupport.Log log = new SessionTestSupport.Log();

    /**
     * Sets the content, lets it compose and returns the root view for lookups.
     */
    private View show(x3.e_2 content) {
        ComposeHost.setContent(activity, content);
        idle();
        return view();
    }

    private View view() {
        return ComposeHost.of(activity).view();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String text) {
        // Fails with the text it looked for when nothing clickable carries it, then idles so the
        // click's state changes are drawn.
        assertTrue("no clickable \"" + text + "\"", ComposeViews.click(view(), text));
        idle();
    }

    private ExamSession session(String name) {
        // Each session gets the shared MANIFEST saved in its own PackageStore, keyed by the
        // session id.
        ExamSession session = SessionStore.createSession(store, name, "EX1", "Bac blanc");
        new PackageStore(activity, session.id).save(MANIFEST);
        return session;
    }

    private ExamSession stored(String id) {
        // A linear scan of the saved sessions that returns null when no session has the id; the
        // tests use it to see what the store holds after an action.
        for (Object session : store.loadSessions()) {
            if (((ExamSession) session).id.equals(id)) {
                return (ExamSession) session;
            }
        }
        return null;
    }

    @Test
    public void aTapOnASessionOfTheListMakesItActive() {
        ExamSession january = session("Janvier");
        ExamSession february = session("Février");
        // February starts active, so the Active badge is on it and the tap on January is a real
        // change.
        StateObject activeId = state(february.id);
        NavigationHandler select = new NavigationHandler(store, navigation, state(false), state(null), activeId, state(0), 0);
        show((c, f) -> {
            SessionScreensKt.showSessionListScreen(store.loadSessions(), (String) activeId.getValue(),
                    (x3.a_2) () -> kotlin.Unit.INSTANCE, (x3.a_2) () -> kotlin.Unit.INSTANCE, select, (x3.c_2) s -> kotlin.Unit.INSTANCE, (I0.o_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertNotNull(ComposeViews.find(view(), "Active"));
        // The row's texts merge into one label: the name, then the subject line.
        click("Janvier Sujet : Bac blanc");
        // The tap saves the choice under active_session_id, updates the shared state and navigates
        // once, to the management screen.
        assertEquals(january.id, store.prefs.getString("active_session_id", null));
        assertEquals(january.id, activeId.getValue());
        assertEquals(Collections.singletonList(AppScreen.SESSION_MANAGE), navigation.screens);
    }

    @Test
    public void theManagementScreenClosesReopensRenamesBehindTheGateAndDeletesAfterSupprimer() throws Exception {
        AmcSubject subject = ManifestParser.parse(MANIFEST);
        StateObject current = state(session("Bac blanc"));
        StateObject sessions = state(null);
        StateObject reason = state(null);
        List<Object> deleted = new ArrayList<>();
        SessionNameHandler rename = new SessionNameHandler(SessionTestSupport.gate(navigation, reason, state(false)),
                (ExamSession) current.getValue(), store, log, sessions);
        show((c, f) -> {
            ExamSession session = (ExamSession) current.getValue();
            SessionScreensKt.showManageSessionScreen(session, subject, 3, 1, 0, 12.5, 2,
                    (x3.a_2) () -> kotlin.Unit.INSTANCE, (x3.a_2) () -> kotlin.Unit.INSTANCE, (x3.a_2) () -> kotlin.Unit.INSTANCE,
                    (x3.a_2) () -> {
                        // Runs TaskRunner on the session, then reloads it from the store into
                        // current, so the next composition shows the toggled close or reopen
                        // button.
                        new TaskRunner(session, store, log, sessions, 2).invoke();
                        current.setValue(stored(session.id));
                        return kotlin.Unit.INSTANCE;
                    },
                    rename, (x3.a_2) () -> deleted.add(session.id), (x3.a_2) () -> kotlin.Unit.INSTANCE, (I0.o_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertNotNull(ComposeViews.find(view(), "Sujet : Bac blanc"));
        assertNotNull(ComposeViews.find(view(), "Liste des étudiants 2 étudiant(s)"));

        // Close, then reopen.
        click("Clôturer la session Bloquer les nouveaux scans");
        assertTrue(((ExamSession) current.getValue()).isClosed());
        click("Rouvrir la session Autoriser de nouvelles corrections");
        assertFalse(((ExamSession) current.getValue()).isClosed());
        // The log holds one entry per click, in click order.
        assertEquals(Arrays.asList("CLOSE", "REOPEN"), log.actions);

        // The rename dialog hands the name to SessionNameHandler, whose action the gate refuses here.
        click("Renommer la session Bac blanc");
        assertTrue(ComposeViews.type(view(), 1, "Rattrapage"));
        idle();
        click("Renommer");
        // The gate built by SessionTestSupport refuses session management, so the refusal reason
        // lands in reason and the stored name stays unchanged.
        assertEquals(CapabilityGate.reasonFor(StepAction.MANAGE_SESSION), reason.getValue());
        assertEquals("Bac blanc", stored(((ExamSession) current.getValue()).id).name);

        // The delete button stays disabled until SUPPRIMER is typed (kept letters, upper case).
        click("Supprimer la session");
        // click returns false while the field is empty, because the confirm button is disabled.
        assertFalse(ComposeViews.click(view(), "Supprimer définitivement"));
        assertTrue(ComposeViews.type(view(), 1, "supprimer!"));
        idle();
        // The field keeps only letters and upper-cases them, so the typed supprimer! reads
        // SUPPRIMER and enables the button.
        assertEquals("SUPPRIMER", ComposeViews.fields(view()).get(0).getText().toString());
        click("Supprimer définitivement");
        assertEquals(Collections.singletonList(((ExamSession) current.getValue()).id), deleted);
        // Deleting called the callback once with the session id and closed the dialog.
        assertNull(ComposeViews.find(view(), "Supprimer définitivement"));
    }

    @Test
    public void theStudentsScreenShowsTheListReadAndTheRoster() {
        ExamSession session = session("Bac blanc");
        Student marie = new Student("00123456789", "Dupont", "Marie");
        Student paul = new Student("02345678901", "Martin", "Paul");
        // Two students read, the first one's id listed as a duplicate, and a count of 2; the
        // screen reports 2 recognised and 1 duplicate ignored.
        StudentRosterImportResult read = new StudentRosterImportResult(new ArrayList<>(Arrays.asList(marie, paul)), null,
                new java.util.LinkedHashSet<>(Collections.singleton("00123456789")), 2);
        // This copy carries the first student's id and is shown as associated with that student;
        // the second student has no copy and is shown as pending.
        CorrectedCopy copy = new CorrectedCopy(1L, "EX1", "Bac blanc", 1, 12.0, 6.0, 10.0, 1, 1, 0, true, 1, 0L,
                "00123456789", false, new ArrayList<>(), new ArrayList<>());
        List<Object> confirmed = new ArrayList<>();
        show((c, f) -> {
            SessionScreensKt.showStudentsScreen(session, Arrays.asList(marie, paul), Collections.singletonList(copy), false,
                    false, read, null, (x3.a_2) () -> kotlin.Unit.INSTANCE, (x3.c_2) students -> confirmed.add(students),
                    (x3.a_2) () -> kotlin.Unit.INSTANCE, (x3.a_2) () -> kotlin.Unit.INSTANCE, (I0.o_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertNotNull(ComposeViews.find(view(), "2 étudiant(s) reconnus"));
        assertNotNull(ComposeViews.find(view(), "1 doublon(s) ignoré(s)."));
        assertNotNull(ComposeViews.find(view(), "Dupont Marie"));
        assertNotNull(ComposeViews.find(view(), "Associé · copie 12/20"));
        assertNotNull(ComposeViews.find(view(), "En attente · aucune copie"));
        click("Utiliser cette liste");
        // Confirming hands the read list to the callback exactly once.
        assertEquals(Collections.singletonList(Arrays.asList(marie, paul)), confirmed);
    }
}
