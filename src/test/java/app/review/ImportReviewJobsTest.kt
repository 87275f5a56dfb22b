/*
 * Drives the import review's jobs under Robolectric with native graphics, so TestSheet pages can
 * be drawn, compressed and read back by the scan pipeline. The helpers build page analyses from
 * straight or quarter-turned scans and an ImportFlow over a list of sheets, each sheet a list of
 * page analyses. review() shows ImportReviewScreen in a ComposeHost whose gate records each
 * requested step with its action in asked and runs nothing. The tests click labels, run the
 * recorded actions themselves when needed, then idle the main looper with short sleeps until a
 * message or outcome appears or a deadline passes. The database singleton is closed and reset
 * after each test.
 */
package app.review

import amc.reader.CaptureAnalysis
import amc.reader.DocumentImporter
import amc.reader.TestSheet
import amc.reader.manifest
import android.graphics.Bitmap
import android.os.Looper
import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.account.StepAction
import app.backup.DatabaseManager
import app.exam.CorrectedCopy
import app.exam.SessionStore
import app.manifest.PackageStore
import app.scan.ScanHelpers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.compose.ComposeHost
import standin.compose.ComposeViews
import java.io.File

/**
 * The jobs of the import review (PDF_IMPORT_REVIEW) on sheets read from synthetic scans: a ready
 * sheet turned by hand through the review's buttons and back is read again as it was
 * (ImportResetCoroutine, the action SyncActionHandler kind 0 hands to the gate; ManualRotationJob);
 * cancelling the import asks first (ExportJob kind 0); the review screen (ImportReviewScreen) previews
 * a sheet, chooses all the ready ones and saves them behind the gate (AccountCloseAction kind 0 -> CopyBatchJob).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportReviewJobsTest {
    /**
     * Each test gets its own directory for scan files, deleted when the test ends.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val sheet = TestSheet()
    private val context = RuntimeEnvironment.getApplication()

    /** The analysis of a scan of the page turned a quarter clockwise (its top along the right edge). */
    private fun turnedScan(): CaptureAnalysis {
        // The asserts further down show that rows 100 and 101 carry the student code: boxes 2 and
        // 3 read back as "12", and boxes 1 and 2 as "01".
        val page = sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(3, 1), intArrayOf(3, 3), intArrayOf(100, 1), intArrayOf(101, 2)))
        // Width and height are swapped and the last argument is 90.0, against 0.0 for the straight
        // scans, so the photo holds the page lying on its side.
        val photo = TestSheet.photo(page, TestSheet.HEIGHT, TestSheet.WIDTH, 1.0f, TestSheet.HEIGHT.toFloat(), 0f, 90.0)
        val file = File(folder.root, "turned.png")
        // PNG is lossless, so the reader sees the drawn marks exactly; the quality value of 100
        // has no effect for this format.
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val subject = sheet.subject
        // Same reader call as scan() below, with the subject's code profile, blocks, answer key
        // and questions and the same fixed settings; only the image differs.
        return CaptureAnalysis.withImportSource(ScanHelpers.processScanImageDefaults(file, subject.codeProfile, subject.blocks,
            subject.answerKey, subject.questions, 4, 0f, 0f, 0xE00))
    }

    @After
    fun closeDatabase() {
        // Resetting the singleton makes the next getDatabase open a fresh database for the next
        // test's data directory instead of handing back the closed one.
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    /** The review (ImportReviewScreen) over the flow's sheets, in an activity; the gate's requests are recorded in [asked]. */
    private fun review(flow: ImportFlow, screen: I0.Z_2): ComposeHost {
        // A plain activity, created and resumed by Robolectric, only hosts the composition.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val subject = mutableStateOf<Any?>(sheet.subject)
        // HOME then SCAN: the cancel test expects the screen to end on SCAN once the import is
        // cancelled.
        val backStack = S0.q_2(listOf(AppScreen.HOME, AppScreen.SCAN))
        return ComposeHost.setContent(activity, x3.e_2 { c, _ ->
            ImportReviewScreen(activity, MainScope(), subject, flow, x3.e_2 { step, action -> asked.add(step to action); Unit },
                { Unit }, backStack, screen as MutableState<Any?>, { Unit }, c as I0.o_2, 0)
            Unit
        })
    }

    /**
     * Though declared after review(), it is initialised when the test instance is built, before
     * any test method runs; entries stay in request order.
     */
    private val asked = ArrayList<Pair<Any?, Any?>>()

    /**
     * Only the sheets and the session id "s1" are given; the tests then watch the flow's message
     * and outcome states, which start empty.
     */
    private fun flow(sheets: List<*>) = ImportFlow(mutableStateOf(false), mutableStateOf(null), mutableStateOf(sheets),
        mutableStateOf("s1"), mutableStateOf(null), mutableStateOf(null))

    @Test
    fun aReadySheetTurnedByHandAndBackIsReadyAgain() {
        val page = sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(3, 1), intArrayOf(3, 3), intArrayOf(100, 2), intArrayOf(101, 3)))
        // A camera-like photo: 1080 by 1440, with small scale and offset changes and a tilt of 1.5
        // (the quarter turn uses 90.0), so the reader has to straighten it.
        val photo = TestSheet.save(TestSheet.photo(page, 1080, 1440, 0.9f, 80f, 90f, 1.5), File(folder.root, "scan.jpg"))
        val scan = DocumentImporter.pickBestAnalysis(photo, sheet.subject)
        // Starting READY is the precondition; the test then shows that a round trip of turns
        // restores that state.
        assertEquals("READY", sheetStatus(listOf(scan), sheet.subject))
        val flow = flow(listOf(listOf(scan)))
        val host = review(flow, mutableStateOf<Any?>(AppScreen.PDF_IMPORT_REVIEW) as I0.Z_2)

        // Clockwise then anticlockwise cancel out. Each click only reaches the gate, so both
        // requests are recorded before either turn runs.
        assertTrue(ComposeViews.click(host.view(), "↻ 90°"))
        assertTrue(ComposeViews.click(host.view(), "↺ 90°"))
        assertEquals(listOf(StepAction.SCAN_OR_IMPORT_COPY, StepAction.SCAN_OR_IMPORT_COPY), asked.map { it.first })
        // Each turn as the gate runs it once granted (ImportResetCoroutine: ManualRotationJob, then the sheet put back).
        for ((_, turn) in asked) {
            // Cleared before each turn so the wait below stops on this turn's message, not on the
            // one left by the previous turn.
            flow.message.value = null
            (turn as x3.a_2).b()
            val deadline = System.currentTimeMillis() + 60_000
            // Up to 60 s of looper idling in 20 ms sleeps; a timeout ends the loop quietly, and
            // the asserts after it then fail.
            while (flow.message.value != "Page pivotée et relue." && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        @Suppress("UNCHECKED_CAST")
        val read = (flow.sheets.value as List<List<CaptureAnalysis>>).single()
        assertEquals("READY", sheetStatus(read, sheet.subject))
        // Three correct answers and code "12" show that the page turned back was read in full
        // again, not just marked ready.
        assertEquals(3, read.single().correctionResult!!.correctCount)
        assertEquals("12", read.single().identityResult!!.code)
    }

    @Test
    fun cancellingTheImportAsksFirst() {
        val flow = flow(listOf(listOf(turnedScan())))
        val screen = mutableStateOf<Any?>(AppScreen.PDF_IMPORT_REVIEW)
        val host = review(flow, screen as I0.Z_2)
        // The first click only opens the confirmation question; the sheets are still there.
        assertTrue(ComposeViews.click(host.view(), "Annuler l’import"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ComposeViews.find(host.view(), "Annuler cet import ?"))
        // Keeping the summary closes the question and leaves the one sheet untouched, as the size
        // check shows.
        assertTrue(ComposeViews.click(host.view(), "Conserver le bilan"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ComposeViews.find(host.view(), "Annuler cet import ?"))
        assertEquals(1, (flow.sheets.value as List<*>).size)

        assertTrue(ComposeViews.click(host.view(), "Annuler l’import"))
        shadowOf(Looper.getMainLooper()).idle()
        // The question's confirmation shows first.
        assertTrue(ComposeViews.click(host.view(), "Annuler l’import"))
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming empties the sheets, posts the cancel message and moves the screen to SCAN,
        // which follows HOME in review()'s back stack.
        assertEquals(emptyList<Any>(), flow.sheets.value)
        assertEquals("Import annulé.", flow.message.value)
        assertEquals(AppScreen.SCAN, screen.value)
    }

    @Test
    fun anAngleOtherThanAQuarterOrHalfTurnIsRefused() {
        // Plain states stand in for the screen's, so the job can be built and started without
        // composing anything.
        val sheets = mutableStateOf<Any?>(listOf(listOf(turnedScan())))
        val busy = mutableStateOf<Any?>(false)
        val message = mutableStateOf<Any?>(null)
        // The angle is 45, which is neither a quarter nor a half turn.
        ImportResetCoroutine(0, MainScope(), busy as I0.Z_2, sheets as I0.Z_2, mutableStateOf<Any?>(sheet.subject) as I0.Z_2,
            45f, context, message as I0.Z_2).b()
        val deadline = System.currentTimeMillis() + 30_000
        // Waits only while busy holds true; if busy never becomes true the loop exits at once, and
        // the message check decides the outcome.
        while (busy.value == true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Rotation non prise en charge.", message.value)
    }

    /** The analysis of a straight scan of the sheet with these boxes ticked. */
    private fun scan(name: String, vararg ticks: IntArray): CaptureAnalysis {
        val file = File(folder.root, name)
        // A straight photo: the page at its drawn size, with no offset and an angle of 0.0.
        TestSheet.photo(sheet.page(arrayOf(*ticks)), TestSheet.WIDTH, TestSheet.HEIGHT, 1.0f, 0f, 0f, 0.0)
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val subject = sheet.subject
        return CaptureAnalysis.withImportSource(ScanHelpers.processScanImageDefaults(file, subject.codeProfile, subject.blocks,
            subject.answerKey, subject.questions, 4, 0f, 0f, 0xE00))
    }

    @Test
    fun theReviewPreviewsASheetChoosesTheReadyOnesAndSavesThemBehindTheGate() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val store = SessionStore(activity)
        val session = SessionStore.createSession(store, "Groupe A", "EX1", "Bac blanc")
        store.setActiveSession(session.id)
        PackageStore(activity, session.id).save(sheet.manifest())
        runBlocking { DatabaseManager.DEFAULT.migrateLegacyData(activity) }
        // Three sheets: "a" with code 01, the turned scan, and "b" with code 12.
        val sheets = listOf(listOf(scan("a.png", intArrayOf(1, 2), intArrayOf(100, 1), intArrayOf(101, 2))), listOf(turnedScan()),
            listOf(scan("b.png", intArrayOf(1, 1), intArrayOf(100, 2), intArrayOf(101, 3))))
        val flow = ImportFlow(mutableStateOf(false), mutableStateOf(null), mutableStateOf(sheets), mutableStateOf(session.id),
            mutableStateOf(null), mutableStateOf(null))
        val steps = mutableListOf<Any?>()
        // The gate as it runs a step once allowed.
        val gate = x3.e_2 { step, action -> steps.add(step); (action as x3.a_2).b() }
        val host = ComposeHost.setContent(activity, x3.e_2 { composer, _ ->
            ImportReviewScreen(activity, MainScope(), mutableStateOf(sheet.subject), flow, gate, { Unit }, S0.q_2(),
                mutableStateOf(AppScreen.PDF_IMPORT_REVIEW), { Unit }, composer as I0.o_2, 0)
        })
        // Each click is checked by label, with the label as the failure message, and followed by
        // an idle so the next lookup sees the recomposed screen.
        fun click(text: String) = assertTrue(text, ComposeViews.click(host.view(), text)).also { shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()

        click("Prévisualiser")
        assertNotNull(ComposeViews.find(host.view(), "Prévisualisation de la copie 1, page 1 sur 1"))
        click("Tout sélectionner")
        // The count of 2 shows that "Tout sélectionner" picked only the two straight sheets and
        // left the turned one out.
        click("Enregistrer (2)")
        val deadline = System.currentTimeMillis() + 60_000
        while (flow.outcome.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The whole save goes through the gate once, not once per copy.
        assertEquals(listOf<Any?>(StepAction.SCAN_OR_IMPORT_COPY), steps)
        assertEquals("2 copie(s) enregistrée(s).", flow.outcome.value)
        // The saved sheets leave the flow, so only the turned sheet remains.
        assertEquals(listOf(sheets[1]), flow.sheets.value)
        // The sheet left can still be turned, and the import cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeViews.find(host.view(), "↻ 90°")!!.isEnabled)
        assertTrue(ComposeViews.find(host.view(), "Annuler l’import")!!.isEnabled)
        val saved = runBlocking { DatabaseManager.DEFAULT.loadSnapshot(activity, session.id) }!!.copies
        // Codes 01 and 12 come from the ticks in rows 100 and 101 of sheets "a" and "b".
        assertEquals(setOf("01", "12"), saved.mapTo(HashSet()) { (it as CorrectedCopy).studentCode })
    }

    @Test
    fun aSheetThatTakesTheSavedOnesPlaceIsNotChosen() {
        val store = SessionStore(context)
        val session = SessionStore.createSession(store, "Groupe A", "EX1", "Bac blanc")
        store.setActiveSession(session.id)
        PackageStore(context, session.id).save(sheet.manifest())
        runBlocking { DatabaseManager.DEFAULT.migrateLegacyData(context) }
        val sheets = listOf(listOf(scan("a.png", intArrayOf(1, 2), intArrayOf(100, 1), intArrayOf(101, 2))),
            listOf(scan("b.png", intArrayOf(1, 1), intArrayOf(100, 2), intArrayOf(101, 3))))
        val flow = ImportFlow(mutableStateOf(false), mutableStateOf(null), mutableStateOf(sheets), mutableStateOf(session.id),
            mutableStateOf(null), mutableStateOf(null))
        val host = review(flow, mutableStateOf<Any?>(AppScreen.PDF_IMPORT_REVIEW) as I0.Z_2)
        shadowOf(Looper.getMainLooper()).idle()
        // The first sheet alone is chosen and saved, as the gate runs the save once granted.
        assertTrue(ComposeViews.all(host.view()).filterIsInstance<CheckBox>().first().performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeViews.click(host.view(), "Enregistrer (1)"))
        (asked.single().second as x3.a_2).b()
        val deadline = System.currentTimeMillis() + 60_000
        while (flow.outcome.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(sheets[1]), flow.sheets.value)
        // Sheet "b" now sits at the index "a" held, yet the count is 0: the choice stays with the
        // saved sheet and does not pass to the one that takes its place.
        assertNotNull(ComposeViews.find(host.view(), "Enregistrer (0)"))
    }
}
