/*
 * Covers importing a zipped subject package. read() hands a zip Uri to NavigationHandler mode 2
 * and waits until importing is false and either picked or error is set. The first test shows that
 * ImportPackageHandler, behind the refusing gate, only records the refusal. It then shows that
 * SessionImportAction run directly creates the session, saves the manifest, makes the session
 * active and clears the back stack. The second test feeds malformed packages and compares each
 * error text.
 */
package app.review;

import static app.review.SessionTestSupport.MANIFEST;
import static app.review.SessionTestSupport.await;
import static app.review.SessionTestSupport.state;
import static app.review.SessionTestSupport.zip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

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
import app.manifest.AmcSubject;
import app.manifest.PackageStore;
import standin.compose.StateObject;

/** A .lorvavik subject package is read from the picker's Uri, then turned into a session behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class SubjectPackageImportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The reader fills these holders, and the tests read them back. error and picked keep their
     * values between read() calls within one test.
     */
    private final StateObject importing = state(false);
    private final StateObject error = state(null);
    private final StateObject picked = state(null);
    private final StateObject manifest = state(null);

    /** The IMPORT screen's read: NavigationHandler mode 2 -> ImportLicense -> PackageReader. */
    private void read(Uri uri) throws InterruptedException {
        // Mode 2 makes g take the picked Uri and start the read job in this class's main scope.
        new NavigationHandler(scope, importing, error, picked, context, manifest, 2).g(uri);
        // The wait ends on either outcome, so a failed read returns as soon as the error is set.
        await(() -> importing.getValue() == Boolean.FALSE && (picked.getValue() != null || error.getValue() != null));
    }

    @Test
    public void aPackageIsReadAndItsSessionIsCreatedOnlyBehindTheGate() throws Exception {
        // The extra sujet.pdf entry does not stop the read.
        read(zip(context, "bac.lorvavik", "manifest.json", MANIFEST, "sujet.pdf", "ignored"));
        AmcSubject subject = (AmcSubject) picked.getValue();
        assertNull(error.getValue());
        assertEquals("Bac blanc", subject.title);
        // The manifest holder receives the raw manifest text unchanged, and it is later passed to
        // both import actions.
        assertEquals(MANIFEST, manifest.getValue());
        // The package has no signature entry, and the subject lists the unsigned-package warning.
        assertTrue(subject.warnings.contains("Paquet historique non signé : authenticité non garantie."));

        SessionStore store = new SessionStore(context);
        SessionTestSupport.Navigation navigation = new SessionTestSupport.Navigation();
        SessionTestSupport.Log log = new SessionTestSupport.Log();
        StateObject reason = state(null);
        StateObject paywall = state(false);
        StateObject sessions = state(null);
        StateObject activeId = state(null);
        StateObject active = state(null);
        StateObject screen = state(AppScreen.IMPORT);
        // The back stack starts with two screens. A successful import leaves it empty.
        S0.q_2 backStack = new S0.q_2(Arrays.asList(AppScreen.HOME, AppScreen.NEW_SESSION));
        StateObject[] rest = {state(null), state(null), state(null), state(null), state(null), state(null)};

        // The licence is not granted: the gate shows why and opens SUBSCRIPTION; nothing is created.
        new ImportPackageHandler(SessionTestSupport.gate(navigation, reason, paywall), store, context, log, backStack,
                state(""), sessions, activeId, active, rest[0], rest[1], rest[2], rest[3], rest[4], rest[5], screen)
                .e(subject, manifest.getValue());
        assertEquals(CapabilityGate.reasonFor(StepAction.IMPORT_SUBJECT), reason.getValue());
        assertEquals(Boolean.TRUE, paywall.getValue());
        assertEquals(Arrays.asList(AppScreen.SUBSCRIPTION), navigation.screens);
        // No session exists after the refusal.
        assertTrue(store.loadSessions().isEmpty());

        // The action the gate holds back (SessionImportAction kind 0), run directly.
        new SessionImportAction(store, subject, context, (String) manifest.getValue(), log, backStack, state(""),
                sessions, activeId, active, rest[0], rest[1], rest[2], rest[3], rest[4], rest[5], screen).b();
        List stored = store.loadSessions();
        ExamSession session = (ExamSession) stored.get(0);
        assertEquals(1, stored.size());
        assertEquals("Bac blanc", session.name);
        assertEquals("EX1", session.examId);
        assertEquals(session.id, activeId.getValue());
        assertEquals(session.id, store.prefs.getString("active_session_id", null));
        // The package saved under the new id loads back with the subject's title.
        assertEquals("Bac blanc", new PackageStore(context, session.id).load().title);
        assertEquals(subject, active.getValue());
        assertEquals(AppScreen.SESSION_READY, screen.getValue());
        // The back stack is cleared rather than the import screen being popped.
        assertTrue(backStack.isEmpty());
        assertEquals(Arrays.asList("CREATE"), log.actions);
    }

    @Test
    public void badPackagesShowTheReadersErrorText() throws Exception {
        // Adds a security block with signatureRequired true right after schemaVersion.
        String signed = MANIFEST.replace("{\"schemaVersion\":1,", "{\"schemaVersion\":1,\"security\":{\"signatureRequired\":true},");
        // Each row holds the expected error text followed by the zip's entry name and text pairs.
        // The cases are: no manifest.json, a path starting with "../", a required signature that
        // is missing, a manifest.signature entry that does not verify, and schema version 3.
        String[][] cases = {
                {"Paquet illisible ou manifest.json absent.", "readme.txt", "pas de manifeste"},
                {"Chemin dangereux dans le paquet.", "../manifest.json", MANIFEST},
                {"Signature du paquet absente.", "manifest.json", signed},
                {"Signature du paquet invalide.", "manifest.json", signed, "manifest.signature", "eyJhbGciOiJFZERTQSJ9.e30.AAAA"},
                {"Version de schéma .lorvavik non prise en charge : 3.", "manifest.json", MANIFEST.replace("\"schemaVersion\":1", "\"schemaVersion\":3")},
        };
        // n gives each package its own file name, bad0 to bad4.
        int n = 0;
        for (String[] bad : cases) {
            // error is reset because read() stops waiting once error is non-null. A stale value
            // would end the wait before the new read finishes.
            error.setValue(null);
            // copyOfRange drops the expected text, leaving only the entry name and text pairs.
            read(zip(context, "bad" + n++ + ".lorvavik", Arrays.copyOfRange(bad, 1, bad.length)));
            assertEquals(bad[0], error.getValue());
            // A failed read leaves picked null.
            assertNull(picked.getValue());
        }
    }
}
