/*
 * Drives the backup flows two ways: through MainActivity's screens, and by calling the jobs
 * directly with their holders. The restore test exports a session, lets a handler run the restore
 * without the gate, and joins the coroutines the restorer launches before checking the session
 * store, the package store, the database snapshot and the audit log. The other tests cover a
 * failing export, sharing an encrypted copy through the chooser, and copying to a location that
 * cannot be written. Teardown closes and clears the database singleton.
 */
package app.review

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import app.account.CapabilityGate
import app.account.StepAction
import app.backup.DatabaseManager
import app.exam.AnomalyDecision
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.PersistedResponse
import app.exam.ReviewStatus
import app.exam.SessionBackup
import app.exam.SessionStore
import app.exam.Student
import app.manifest.PackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lorvavik.mobile.MainActivity
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.compose.ComposeHost
import standin.compose.ComposeViews
import java.io.File

/**
 * The Sauvegardes screen opened from MainActivity: a backup made and listed, saved to a place the user
 * chose, a protected copy and a restore asked for; behind the gate, the restore of a picked file into a new session (store,
 * subject, database; a protected file refused) and a protected copy shared.
 */
@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = SessionStore(context)

    @After
    fun closeDatabase() {
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    /**
     * Wraps the value in a MutableState<Any?> typed as I0.Z_2, the type in which SessionRestorer's
     * holders are passed.
     */
    private fun <T> state(value: T) = mutableStateOf<Any?>(value) as I0.Z_2

    /**
     * Polls for up to 60 seconds, idling the main looper and sleeping 10 ms per round; check
     * throws IllegalStateException("timed out") once the time is up.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Two roster entries; the restored snapshot must contain exactly these two.
     */
    private val students = listOf(Student("00123456789", "Dupont", "Marie"), Student("00987654321", "Martin", "Paul"))

    /**
     * Copy id 7 matches the decision key "ambiguous:7". After restore the key is rebuilt from the
     * restored copy's id.
     */
    private fun copy(): CorrectedCopy = CorrectedCopy(
        7L, "EX1", "Bac blanc", 1, 15.5, 3.1, 4.0, 3, 4, 1, true, 1, 1_700_000_000_000L, "00123456789", false,
        emptyList(), listOf(PersistedResponse(1, 2, true, true, false, 0.8f, 0.4f, false)),
    )

    private val decisions = linkedMapOf("ambiguous:7" to AnomalyDecision(ReviewStatus.IGNORED, "Rature", 5L))

    /**
     * Saves the fixture manifest for the new session, so a restored session can load examId "EX1"
     * from its own package store.
     */
    private fun session(): ExamSession = SessionStore.createSession(store, "Groupe A", "EX1", "Bac blanc").also {
        PackageStore(context, it.id).save(SessionBackupFixture.MANIFEST)
    }

    @Test
    fun theBackupsScreenMakesListsAndSavesABackupAndAsksForAGoodPasswordAndTheGateToRestore() {
        val session = session()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = { ComposeHost.of(activity).view() }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun click(text: String) = assertTrue(text, ComposeViews.click(screen(), text)).also { idle() }
        fun shows(text: String) = ComposeViews.describe(screen()).contains(text)
        idle()
        // The home's session card opens the session's management, whose Sauvegardes row opens the backups.
        ComposeViews.all(screen()).first { it is TextView && it.hasOnClickListeners() && it.text.startsWith("Groupe A") }.performClick()
        idle()
        // The row's label includes the backup count, which is 0 before the first backup.
        click("Sauvegardes 0 sauvegarde(s)")
        click("Créer une sauvegarde")
        await { shows("Sauvegarde créée : ") }
        // Exactly one backup is listed; single throws otherwise.
        val backup = SessionBackup.instance.listBackups(context, session.id).single() as File
        assertTrue(shows("Ko · " + backup.name))

        // The place chosen in the create-document picker gets a copy.
        click("Enregistrer dans…")
        // The create-document picker is answered with a file Uri in the cache folder, and the copy
        // must match the backup byte for byte.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        val chosen = File(context.cacheDir, "ailleurs.lorvavik-session")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        await { shows("Sauvegarde enregistrée dans l’emplacement choisi.") }
        assertArrayEquals(backup.readBytes(), chosen.readBytes())

        // A password shorter than 10 characters, then two that differ, are refused.
        click("Partager protégée")
        // "court" has 5 characters, below the 10 required. Fields are addressed by 1-based index:
        // password, then confirmation.
        ComposeViews.type(screen(), 1, "court")
        idle()
        assertTrue(shows("Au moins 10 caractères."))
        ComposeViews.type(screen(), 1, "une phrase de passe")
        ComposeViews.type(screen(), 2, "une autre phrase")
        idle()
        assertTrue(shows("Les deux saisies diffèrent."))
        // With the two entries different, the encrypt button does not accept the click.
        assertFalse(ComposeViews.click(screen(), "Chiffrer et partager"))
        click("Annuler")

        // The restore dialog's confirmation goes to the gate, which refuses here (its work is tried below).
        click("Restaurer")
        assertTrue(shows("Restaurer cette sauvegarde ?"))
        // This second "Restaurer" confirms the dialog; the gate then shows the MANAGE_BACKUPS
        // reason instead of restoring.
        click("Restaurer")
        assertTrue(shows(CapabilityGate.reasonFor(StepAction.MANAGE_BACKUPS)))
    }

    @Test
    fun anExportThatFailsShowsTheError() {
        val message = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)
        val exporter = SnapshotExporter(context, "{}", mutableStateOf(students), mutableStateOf(emptyList<CorrectedCopy>()),
            mutableStateOf(emptyMap<String, AnomalyDecision>()), mutableStateOf<String?>("s1"), { _: File -> Unit },
            mutableStateOf(emptyList<File>()), message, busy, null)

        // Launched in its own scope on Dispatchers.IO rather than in runBlocking, so await can
        // keep idling the main looper until busy turns false.
        CoroutineScope(Dispatchers.IO).launch { exporter.invoke(this) }
        await { busy.value == false }

        assertTrue(message.value!!, message.value!!.startsWith("Erreur : "))
    }

    @Test
    fun aRestoredBackupBecomesANewActiveSessionInTheStoreAndTheDatabase() = runBlocking {
        val source = session()
        val backup = SessionBackup.exportSession(context, SessionBackupFixture.MANIFEST, students, listOf(copy()), decisions, source.id)
        val sessions = state(null)
        val activeId = state(null)
        val subject = state(null)
        val copies = state(null)
        val backups = state(null)
        val message = state(null)
        // The restorer launches its work in this job's scope, so job.children can be joined before
        // the assertions.
        val job = SupervisorJob()
        val restorer = SessionRestorer(store, context, CoroutineScope(job), sessions, activeId, subject, state(null), copies,
            state(null), state(null), state(null), state(null), backups)
        // A picked file restored (BackupHandler type 1) as the gate runs it once MANAGE_BACKUPS is allowed.
        val restore = BackupHandler({ _: Any?, action: Any? -> (action as Function0<*>).invoke() }, context, restorer, message, 1)

        // An encrypted backup is refused, with a message pointing to the password dialog.
        restore.g(Uri.fromFile(SessionBackup.encryptBackup(context, backup, "une phrase de passe")))
        assertEquals("Erreur : cette sauvegarde est protégée. Utilisez une sauvegarde locale ou le dialogue avec mot de passe.",
            message.value)
        restore.g(Uri.fromFile(backup))
        // Waits for every coroutine the restore launched; without this the assertions could run
        // before the restore finishes.
        job.children.toList().joinAll()

        assertEquals("Sauvegarde restaurée dans une nouvelle session.", message.value)
        val id = activeId.value as String
        val created = store.loadSessions().filterIsInstance<ExamSession>().single { it.id == id }
        // The restored session is named after the exam title with " (restaurée)" appended.
        assertEquals("Bac blanc (restaurée)", created.name)
        // The new session becomes active both in the holder and in the prefs key
        // "active_session_id".
        assertEquals(id, store.prefs.getString("active_session_id", null))
        assertEquals("EX1", PackageStore(context, id).load()!!.examId)
        val restoredCopy = (copies.value as List<*>).single() as CorrectedCopy
        val snapshot = DatabaseManager.DEFAULT.loadSnapshot(context, id)!!
        assertEquals(2, snapshot.students.size)
        assertEquals(restoredCopy.id, (snapshot.copies.single() as CorrectedCopy).id)
        assertEquals(ReviewStatus.IGNORED, (snapshot.anomalyDecisions["ambiguous:" + restoredCopy.id] as AnomalyDecision).status)
        val events = LorvaVikDatabase.getDatabase(context).appDao().getAuditEvents(id)
        // The restore records exactly one audit event, with action RESTORE.
        assertEquals(listOf("RESTORE"), events.map { it.action })
    }

    @Test
    fun aProtectedCopyIsSharedThroughTheChooser() {
        // Clears FileProvider's static cache of roots, because each test has its own data folder.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as HashMap<*, *>).clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val backup = SessionBackup.exportSession(context, SessionBackupFixture.MANIFEST, students, listOf(copy()), decisions, "s1")

        // TaskRunner kind 0 (behind the gate): the encrypted copy, then the share.
        val protectedCopy = SessionBackup.encryptBackup(activity, backup, "une phrase de passe")
        // Shares the encrypted file under the given chooser title; the shadow records the chooser
        // intent.
        ReviewUi.shareFile(activity, protectedCopy, "Partager la sauvegarde LorvaVik chiffrée")

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream Uri comes from the app's FileProvider authority and points at the backup's
        // name plus ".enc".
        assertEquals("org.lorvavik.mobile.files", uri.authority)
        assertTrue(uri.path!!.endsWith(backup.name + ".enc"))
    }

    @Test
    fun aPlaceThatCannotBeWrittenIsSaid() = runBlocking {
        val backup = SessionBackup.exportSession(context, SessionBackupFixture.MANIFEST, students, listOf(copy()), decisions, "s1")
        val messages = mutableListOf<String>()

        // A content Uri that no provider serves cannot be written; the job reports this once
        // through the callback.
        BackupExportCoroutine({ text: String -> messages.add(text) }, context, Uri.parse("content://nulle.part/x"), backup, null)
            .invoke(this)

        assertEquals(listOf("Copie impossible dans l’emplacement choisi. La sauvegarde reste disponible dans LorvaVik."), messages)
    }
}

/** The subject manifest the backup tests use. */
object SessionBackupFixture {
    /**
     * Exam "EX1" titled "Bac blanc", with a one-row, four-column code grid and one exemplar whose
     * single question has answer 2 as correct.
     */
    const val MANIFEST = "{\"schemaVersion\":1,\"exam\":{\"id\":\"EX1\",\"title\":\"Bac blanc\"}," +
        "\"amcVersion\":\"1.6.0\"," +
        "\"code\":{\"rows\":1,\"columns\":4,\"region\":{\"left\":0.1,\"top\":0.02,\"right\":0.5,\"bottom\":0.06}}," +
        "\"exemplars\":[{\"number\":1,\"signature\":\"1000\"," +
        "\"questions\":[{\"internalQuestion\":1,\"correctAnswers\":[2]}]}]}"
}
