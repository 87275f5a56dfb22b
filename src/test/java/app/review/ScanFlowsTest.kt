/*
 * Checks the scanning flows under Robolectric with native graphics, using TestSheet pages saved in
 * a TemporaryFolder. Sessions are created in SessionStore with the sheet's manifest saved through
 * PackageStore. show() hosts scanScreens for SCAN with the camera permission granted, the camera
 * picture chosen through a system property, and the gate's steps recorded in asked. The import
 * test swaps in a WorkManager whose executors run inline, so enqueued work runs on the calling
 * thread. Waits go through await(), which advances the main looper's clock in 20 ms steps for up
 * to a minute. After each test, stop() tears down the shown activity, clears the camera property
 * and the WorkManager delegate, and resets the database singleton.
 */
package app.review

import amc.reader.manifest
import amc.reader.CaptureAnalysis
import amc.reader.CaptureAnalyzer
import amc.reader.DocumentKind
import amc.reader.TestSheet
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.account.CapabilityGate
import app.account.StepAction
import app.backup.PruneScanDiagnosticsAction
import app.exam.AppSettings
import app.exam.ExamSession
import app.exam.SessionStore
import app.exam.SettingsStore
import app.exam.ThemeMode
import app.manifest.PackageStore
import helpers.ContextHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.camera.CameraDevice
import standin.compose.ComposeHost
import standin.compose.ComposeViews
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor

/**
 * What the scanning screens rest on: the gate refuses scanning and importing while no licence is
 * granted; the root follows a running import until its draft fills the review, and the
 * import-running guard lets go; the state of a sheet on the review decides
 * which sheets can be chosen (READY / REVIEW / REJECTED). The scanning destinations as the root
 * shows them (scanScreens, the gate's requests recorded): the saved automatic capture takes the
 * photo, a scan error is recorded only while diagnostics are on, and a closed
 * session takes no new copies.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFlowsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sheet = TestSheet()

    @After
    fun stop() {
        // Pause, stop, destroy in lifecycle order; the safe calls skip tests that showed no
        // activity.
        shown?.pause()?.stop()?.destroy()
        System.clearProperty(CameraDevice.PROPERTY)
        WorkManagerImpl.setDelegate(null)
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    @Test
    fun theGateRefusesScanningWithoutALicence() {
        val reason = mutableStateOf<Any?>(null)
        val paywall = mutableStateOf<Any?>(false)
        val shown = ArrayList<Any?>()
        var ran = false
        // A gate built with null grants nothing, so the action must not run. Instead the gate sets
        // the reason, raises the paywall flag and asks once for SUBSCRIPTION.
        gateRunner(CapabilityGate(null), reason, paywall, { shown.add(it); Unit })
            .e(StepAction.SCAN_OR_IMPORT_COPY, x3.a_2 { ran = true; Unit })
        assertFalse(ran)
        assertEquals(CapabilityGate.reasonFor(StepAction.SCAN_OR_IMPORT_COPY), reason.value)
        assertEquals(true, paywall.value)
        assertEquals(listOf(AppScreen.SUBSCRIPTION), shown)
    }

    @Test
    fun aSheetIsReadyOnlyWhenFullyReadWithItsStudent() {
        // Rows 100 and 101 hold the student code. The same answers without them still read, but
        // lack a student and so stay in REVIEW.
        val ready = read(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 2), intArrayOf(101, 4))))
        val noStudent = read(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3))))
        // A page of nothing but paper colour gives the reader no marks at all, so it comes out
        // REJECTED.
        val blank = read(IntArray(TestSheet.WIDTH * TestSheet.HEIGHT) { TestSheet.PAPER })
        assertEquals("READY", sheetStatus(listOf(ready), sheet.subject))
        assertEquals("REVIEW", sheetStatus(listOf(noStudent), sheet.subject))
        assertEquals("REJECTED", sheetStatus(listOf(blank), sheet.subject))
        // One unreadable page keeps the sheet to check.
        assertEquals("REVIEW", sheetStatus(listOf(ready, blank), sheet.subject))
    }

    @Test
    fun theRootFollowsTheImportUntilItEndsAndTheGuardLetsGo() {
        // An executor that runs each task on the calling thread, so WorkManager's work runs inline
        // instead of on background threads.
        val now = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(now),
            WorkDatabase.create(context, now, configuration.clock, true)))
        val session = session(false)
        val running = mutableStateOf<Any?>(true)
        val screen = mutableStateOf<Any?>(AppScreen.HOME)
        // Four states for the follower; going by the asserts below, the first receives the message
        // and the second the sheets left to review.
        val states = List(4) { mutableStateOf<Any?>(null) }
        val navigated = ArrayList<Any?>()
        // Kept in shown so that stop() can tear this activity down.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown = it }.get()
        ComposeHost.setContent(activity, x3.e_2 { c, _ ->
            importFollower(activity, MainScope(), session, mutableStateOf(sheet.subject), screen, { navigated.add(it); Unit },
                SettingsStore(context), running, states[0], states[1], states[2], states[3], c as I0.o_2, 0)
            Unit
        })
        val pages = listOf(
            png(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(100, 2), intArrayOf(101, 4))), "a.png"),
            png(sheet.page(arrayOf(intArrayOf(1, 1), intArrayOf(100, 3), intArrayOf(101, 1))), "b.png"),
        )
        // Two readable pages, each with its own code, enqueued as images for this session.
        ContextHelper.enqueueImport(context, session.id, DocumentKind.IMAGES, pages.map { Uri.fromFile(it) })
        // The follower lowers running once the import has ended and its draft has been loaded.
        await { running.value == false }
        assertEquals("2 copie(s) à contrôler.", states[0].value)
        assertEquals(2, (states[1].value as List<*>).size)
        // Away from the import screen the review waits; the guard lets the session screens open again.
        assertEquals(emptyList<Any?>(), navigated)
        // With running now false, NavigationHandler lets SESSION_MANAGE through unchanged.
        assertEquals(AppScreen.SESSION_MANAGE, NavigationHandler(context, CapabilityGate(null), running as I0.Z_2,
            screen as I0.Z_2, mutableStateOf<Any?>(null) as I0.Z_2, mutableStateOf<Any?>(false), 1).g(AppScreen.SESSION_MANAGE))

        // A failed import says why and, diagnostics being on, is recorded as a technical error.
        val notAnImage = folder.newFile("scan.jpg").apply { writeText("pas une image") }
        ContextHelper.enqueueImport(context, session.id, DocumentKind.IMAGES, listOf(Uri.fromFile(notAnImage)))
        // Raised again by hand so the test can see the follower lower it when this import fails.
        running.value = true
        await { runBlocking { LorvaVikDatabase.getDatabase(context).appDao().getScanDiagnostics(session.id) }.isNotEmpty() }
        assertEquals("Image importée illisible.", states[0].value)
        assertEquals(false, running.value)
        assertTrue(runBlocking { LorvaVikDatabase.getDatabase(context).appDao().getScanDiagnostics(session.id) }
            .single().detailsJson.contains("DOCUMENT_IMPORT"))
    }

    @Test
    fun theSavedAutomaticCaptureTakesThePhotoItself() {
        // Saved before the screen is shown. The second flag, varied by the diagnostics test, is
        // on, and the third, false in that test, goes with the "Capture auto" label checked below.
        SettingsStore(context).saveSettings(AppSettings(false, true, true, 90, ThemeMode.SYSTEM))
        val page = sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 3), intArrayOf(101, 1)))
        camera(TestSheet.save(TestSheet.photo(page, 1150, 1600, 1.05f, 40f, 30f, 1.5), folder.newFile("seen.jpg")))
        val host = show(session(false))
        assertNotNull(ComposeViews.find(host.view(), "Capture auto"))
        // The photo is taken and read with no click, then handed to the gated save of the copy.
        await { asked.isNotEmpty() }
        // Exactly one gate request is made, with no click, for saving the copy.
        assertEquals(listOf(StepAction.SCAN_OR_IMPORT_COPY), asked)
    }

    @Test
    fun aScanErrorIsRecordedOnlyWhileDiagnosticsAreOn() {
        // A text file under a .jpg name, so every capture fails inside the scan pipeline.
        camera(folder.newFile("blank.jpg").apply { writeText("pas une photo") })
        val session = session(false)
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // The first pass runs with diagnostics off and the second with them on; only the second
        // may leave a record.
        for (on in listOf(false, true)) {
            SettingsStore(context).saveSettings(AppSettings(false, on, false, 90, ThemeMode.SYSTEM))
            // The previous pass's screen is torn down first, so only one composition handles the
            // capture.
            shown?.pause()?.stop()?.destroy()
            val host = show(session)
            // The click is retried inside await until the button is present and accepts it.
            await { ComposeViews.click(host.view(), "Capturer maintenant") }
            await { message.value != null }
        }
        await { runBlocking { dao.getScanDiagnostics(session.id) }.isNotEmpty() }
        // single() proves the pass with diagnostics off recorded nothing.
        val recorded = runBlocking { dao.getScanDiagnostics(session.id) }.single()
        assertEquals("TECHNICAL_ERROR", recorded.resultStatus)
        assertTrue(recorded.detailsJson.contains("SCAN_PIPELINE"))
    }

    @Test
    fun aClosedSessionTakesNoNewCopies() {
        val host = show(session(true))
        assertNotNull(ComposeViews.find(host.view(), "Session clôturée"))
        // The closed label is shown, but clicking it does nothing, and no scan button appears.
        assertFalse(ComposeViews.click(host.view(), "Session clôturée"))
        assertNull(ComposeViews.find(host.view(), "Scanner la copie"))
    }

    /**
     * Although declared after the tests, these fields are initialised when the test instance is
     * built.
     */
    private var shown: ActivityController<ComponentActivity>? = null
    private val asked = ArrayList<Any?>()
    private val message = mutableStateOf<Any?>(null)

    /** A session on the test sheet's subject, open or closed. */
    private fun session(closed: Boolean): ExamSession {
        val store = SessionStore(context)
        val session = SessionStore.createSession(store, "DS1", "exam-1", "Contrôle")
        PackageStore(context, session.id).save(sheet.manifest())
        // A closed session is the one returned by updateSession; an open one is returned as
        // created.
        return if (closed) store.updateSession(session.id, PruneScanDiagnosticsAction(1, System.currentTimeMillis())) else session
    }

    /** Runs the main looper, its clock following the time that passes (the follower polls), until done holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor also moves the looper's clock, so delayed posts such as the follower's
            // polling run; check makes a timeout fail the test instead of hanging it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun camera(picture: File) = System.setProperty(CameraDevice.PROPERTY, picture.path)

    /** SCAN as the root shows it for the session (the camera granted), the gate's requests recorded in [asked]. */
    private fun show(session: ExamSession): ComposeHost {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown = it }
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        message.value = null
        // Twelve empty states fill the screen's state slots that these tests do not inspect.
        val states = List(12) { mutableStateOf<Any?>(null) }
        val subject = mutableStateOf<Any?>(sheet.subject)
        val settings = SettingsStore(context)
        return ComposeHost.setContent(controller.get(), x3.e_2 { c, _ ->
            scanScreens(AppScreen.SCAN, controller.get(), MainScope(), { Unit }, null, x3.e_2 { step, _ -> asked.add(step); Unit },
                states[0], null, states[1], states[2], session, subject, settings, null, states[3], states[4],
                states[5], states[6], states[7], states[8], message, states[9], states[10], states[11], c as I0.o_2, 0)
            Unit
        })
    }

    private fun read(page: IntArray): CaptureAnalysis {
        // nanoTime keeps the names distinct, since TemporaryFolder.newFile throws when a file
        // already exists.
        val file = png(page, "page-${System.nanoTime()}.png")
        val subject = sheet.subject
        return CaptureAnalysis.withImportSource(CaptureAnalyzer.processScanImageDefaults(file, subject.codeProfile,
            subject.blocks, subject.answerKey, subject.questions, 4, 0f, 0f, 0xE00))
    }

    private fun png(page: IntArray, name: String): File {
        val file = folder.newFile(name)
        val photo = TestSheet.photo(page, TestSheet.WIDTH, TestSheet.HEIGHT, 1.0f, 0f, 0f, 0.0)
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The bitmap is released once written, since only the file is used afterwards.
        photo.recycle()
        return file
    }
}
