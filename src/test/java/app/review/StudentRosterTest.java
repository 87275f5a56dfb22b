/*
 * Drives the roster path on Robolectric. read() writes CSV text to a cache file, runs
 * ResultHandler kind 2 on its Uri and waits for a StudentRosterImportResult. The main test checks
 * that the confirm action behind a CapabilityGate built from null only navigates to SUBSCRIPTION.
 * It then launches RosterImportCoroutine itself on the IO dispatcher and waits for the copies to
 * be relinked and for the SESSION_READY destination to show the count. The second test compares
 * the parser's error texts, and the database singleton these jobs open is closed and cleared after
 * each test.
 */
package app.review;

import static app.review.SessionTestSupport.MANIFEST;
import static app.review.SessionTestSupport.await;
import static app.review.SessionTestSupport.state;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvavik.mobile.database.LorvaVikDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.CapabilityGate;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.exam.Student;
import app.exam.StudentRosterImportResult;
import app.manifest.PackageStore;
import standin.compose.ComposeHost;
import standin.compose.ComposeViews;
import standin.compose.StateObject;

/** A roster CSV read, confirmed behind the gate and imported with the copies relinked; then the list. */
@RunWith(RobolectricTestRunner.class)
public class StudentRosterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Jobs launched in this scope resume on the main looper, which only runs while await idles it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Closes and clears the singleton so the next test opens a new instance. The null check covers
     * tests that never opened one.
     */
    @After
    public void closeDatabase() {
        if (LorvaVikDatabase.Companion.getInstance() != null) {
            LorvaVikDatabase.Companion.getInstance().close();
            LorvaVikDatabase.Companion.setInstance(null);
        }
    }

    /** The STUDENTS screen's read: ResultHandler (Uri branch) -> ImageUriLoadJob -> readRosterFile. */
    private StudentRosterImportResult read(String csv) throws Exception {
        // reading starts false, so the wait below ends only once a result is published and reading
        // is false again.
        StateObject reading = state(false);
        StateObject result = state(null);
        // Every call writes the same liste.csv in the cache dir, overwriting the previous text.
        new ResultHandler(scope, reading, context, result, 2).invoke(SessionTestSupport.text(context, "liste.csv", csv));
        await(() -> reading.getValue() == Boolean.FALSE && result.getValue() != null);
        return (StudentRosterImportResult) result.getValue();
    }

    /**
     * A TreeSet makes the comparison independent of order and collapses equal codes.
     */
    private static Set<String> codes(Object students) {
        Set<String> codes = new TreeSet<>();
        for (Object student : (List) students) {
            codes.add(((Student) student).code);
        }
        return codes;
    }

    @Test
    public void aRosterIsReadImportedBehindTheGateWithItsCopiesRelinkedThenListed() throws Exception {
        // The CSV has a byte-order mark, semicolons and CRLF line ends. The short codes are
        // left-padded with zeros to 11 digits: 123456789 becomes 00123456789 and 2345678901
        // becomes 02345678901. The third row repeats the first code, so it adds no student and its
        // code is listed in duplicateCodes.
        StudentRosterImportResult result = read("\ufeffINE AMC;Nom;Prénom\r\n123456789;Dupont;Marie\r\n"
                + "2345678901;Martin;Paul\r\n123456789;Doublon;Ignoré\r\n");
        assertEquals(null, result.error);
        assertEquals(new TreeSet<>(Arrays.asList("00123456789", "02345678901")), codes(result.students));
        assertEquals(Collections.singleton("00123456789"), result.duplicateCodes);

        SessionStore store = new SessionStore(context);
        ExamSession session = SessionStore.createSession(store, "Bac blanc", "EX1", "Bac blanc");
        new PackageStore(context, session.id).save(MANIFEST);
        // The CREATE audit event (SaveSessionJob) brings the session into the database.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SaveSessionJob(context, session.id, session.id, "CREATE", "Session créée", null));
        // The copy carries the unpadded code "123456789". The import must replace it with the
        // roster's padded "00123456789".
        CorrectedCopy copy = new CorrectedCopy(1L, "EX1", "Bac blanc", 1, 12.0, 6.0, 10.0, 1, 1, 0, true, 1, 0L,
                "123456789", false, new ArrayList<>(), new ArrayList<>());
        // students starts empty, so the unchanged empty list after the refusal shows that nothing
        // was imported.
        StateObject students = state(Collections.emptyList());
        // A code read with letters matches no student: its digits alone must not link it to one.
        CorrectedCopy lettered = new CorrectedCopy(2L, "EX1", "Bac blanc", 1, 12.0, 6.0, 10.0, 1, 1, 0, true, 1, 0L,
                "A123456789", false, new ArrayList<>(), new ArrayList<>());
        // The asserts read copies by index: index 0 must be relinked and index 1 must keep its
        // code.
        StateObject copies = state(Arrays.asList(copy, lettered));
        StateObject subject = state(new PackageStore(context, session.id).load());
        StateObject sessionId = state(session.id);
        SessionTestSupport.Navigation navigation = new SessionTestSupport.Navigation();

        // "Utiliser cette liste" (MultiAction 4) -> CheckoutActionLambda kind 0: refused without the licence.
        CheckoutActionLambda confirm = new CheckoutActionLambda(new CapabilityGate(null), navigation,
                () -> kotlin.Unit.INSTANCE, scope, students, copies, subject, sessionId, context);
        // MultiAction kind 4 passes the read result to confirm, and b() runs it.
        new MultiAction(4, confirm, result).b();
        // The only navigation is to SUBSCRIPTION.
        assertEquals(Collections.singletonList(AppScreen.SUBSCRIPTION), navigation.screens);
        assertEquals(Collections.emptyList(), students.getValue());

        // The job the gate holds back: the roster goes to the database and the copy gets the roster's code.
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RosterImportCoroutine(session.id, (List) copies.getValue(), context,
                result.students, (app.manifest.AmcSubject) subject.getValue(), sessionId, copies, null));
        // The wait ends when the first copy has the padded roster code.
        await(() -> "00123456789".equals(((CorrectedCopy) ((List) copies.getValue()).get(0)).studentCode));
        // The lettered code is left as read.
        assertEquals("A123456789", ((CorrectedCopy) ((List) copies.getValue()).get(1)).studentCode);

        // The session's screens list the roster saved for its exam.
        ComposeHost ready = SessionTestSupport.showDestination(AppScreen.SESSION_READY, store, state(session), subject);
        // There are two distinct students, though the CSV has three data rows.
        await(() -> ComposeViews.describe(ready.view()).contains("2 étudiants"));
    }

    @Test
    public void malformedRostersGiveTheParsersErrorText() throws Exception {
        // The cases fail in different ways: a header with only a blank line, no identifier column,
        // and an identifier column ("INE") with no name column. A failed read still yields an
        // empty students list.
        assertEquals("Le CSV doit contenir un en-tête et au moins un étudiant.", read("INE;Nom\n\n").error);
        assertEquals("Colonne d’identifiant absente (INE AMC, INE, matricule, numéro ou id).",
                read("Nom;Prénom\nDupont;Marie\n").error);
        assertEquals("Colonne de nom absente.", read("INE;Classe\n123;L3\n").error);
        assertEquals(Collections.emptyList(), read("Nom;Prénom\nDupont;Marie\n").students);
    }
}
