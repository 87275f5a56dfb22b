/*
 * Drives the import screen and its background work inside one activity. open() runs before each
 * test and does three things: it installs a WorkManager whose executors run every task inline on
 * the submitting thread, stores the test sheet's manifest under SESSION, and composes the screen
 * with callbacks that write into the test's own fields. The tests then act, idle the main looper
 * so posted work and recomposition run, and poll the work with awaitEnd until it finishes. close()
 * takes down the activity, the WorkManager delegate and the database singleton, so no state
 * carries into the next test.
 */
package app.scan.ui

import amc.reader.manifest
import amc.reader.CaptureAnalysis
import amc.reader.DocumentImporter
import amc.reader.TestSheet
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.manifest.PackageStore
import app.review.AppScreen
import app.review.OnboardingStepAction
import app.review.TaskDispatcher
import helpers.ContextHelper
import importing.DocumentImportRequestStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.compose.ComposeHost
import standin.compose.ComposeViews
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The DOCUMENT_IMPORT screen (ImportScreens.ImportScreen) in an activity, with the real WorkManager:
 * picking images queues the import for the session and the worker saves the sheets as the draft;
 * the draft is taken up again by the resume action (OnboardingStepAction kind 3); the
 * screen's cancel (TaskDispatcher kind 0) stops a running import; the screen asks for the
 * notification permission through the activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportScreenTest {
    /**
     * Holds the PNG files written by png(), and JUnit deletes the folder after each test; newFile
     * throws if a name is reused within one test, which is why the names are a.png and b.png.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val sheet = TestSheet()
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var context: Context
    /**
     * These are Compose snapshot states read inside the composition. When the screen's callbacks
     * write busy or message, the screen recomposes with the new values, and the test reads those
     * same values back.
     */
    private val busy = mutableStateOf(false)
    private val message = mutableStateOf<String?>(null)
    private val errors = ArrayList<Any?>()
    /**
     * Counts calls to the screen's enqueue callback; a single pick of two images must raise it to
     * exactly 1.
     */
    private var enqueued = 0
    private lateinit var host: ComposeHost

    @Before
    fun open() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        context = controller.get()
        // Runs each submitted task at once on the calling thread, so WorkManager's bookkeeping
        // makes progress without any thread pool.
        val now = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        val database = WorkDatabase.create(context, now, configuration.clock, true)
        // Makes WorkManager.getInstance return this instance for the screen, the request store and
        // awaitEnd alike; close() clears it again.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(now), database))
        PackageStore(context, SESSION).save(sheet.manifest())
        // The lambdas turn each screen callback into a write on busy, message, errors or enqueued,
        // so the assertions only need to read the test's own fields.
        host = ComposeHost.setContent(controller.get(), x3.e_2 { composer, _ ->
            ImportScreens.ImportScreen(
                { Unit }, { Unit }, SESSION, sheet.subject, busy.value, message.value,
                { busy.value = it as Boolean; Unit }, { message.value = it as String?; Unit }, { errors.add(it); Unit },
                false, { Unit }, { enqueued++; Unit }, { Unit }, composer as I0.o_2, 0,
            )
            Unit
        })
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
        WorkManagerImpl.setDelegate(null)
        // Closing and clearing the singleton makes the next test open a fresh database instead of
        // reusing a closed one.
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    @Test
    fun pickedImagesAreImportedAsTheSessionsDraftAndTakenUpAgain() {
        shadowOf(Looper.getMainLooper()).idle()
        // The option card shows as one button with its title and description.
        assertTrue(ComposeViews.click(host.view(), "Images $IMAGES_HINT"))
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The lists are compared in order, so both the set of MIME types and their order are
        // fixed.
        assertEquals(listOf("image/jpeg", "image/png", "image/tiff", "image/tif", "application/tiff"),
            picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        // The user picks two scanned sheets.
        val first = png(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 2), intArrayOf(101, 4))), "a.png")
        val second = png(sheet.page(arrayOf(intArrayOf(1, 1), intArrayOf(100, 3), intArrayOf(101, 1))), "b.png")
        val chosen = Intent().apply {
            // Both files travel in ClipData, the first as the clip's initial item and the second
            // added after it, as a multi-select picker returns them; no single data URI is set.
            clipData = ClipData.newRawUri(null, Uri.fromFile(first)).apply { addItem(ClipData.Item(Uri.fromFile(second))) }
        }
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, chosen)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Import placé en file d’attente…", message.value)
        assertEquals(true, busy.value)
        assertEquals(1, enqueued)
        assertTrue(errors.isEmpty())
        assertNotNull(ComposeViews.find(host.view(), "Annuler l’import"))
        // The store records the work id per session; the !! fails the test if the pick left no
        // request for SESSION.
        val work = DocumentImportRequestStore.findRequest(context, SESSION)!!.workId
        // awaitEnd returns on any finished state, so this assertion tells success apart from
        // failure or cancellation.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitEnd(work).state)

        // Resuming the draft (the screen's "Reprendre le dernier bilan d’import") reads the two sheets back.
        val subject = mutableStateOf<Any?>(sheet.subject)
        val importing = mutableStateOf<Any?>(false)
        val sheets = mutableStateOf<Any?>(emptyList<Any>())
        val status = mutableStateOf<Any?>(null)
        var shown: Any? = null
        OnboardingStepAction(x3.c_2 { shown = it; Unit }, MainScope(), subject as I0.Z_2, importing as I0.Z_2,
            sheets as I0.Z_2, mutableStateOf<Any?>(SESSION) as I0.Z_2, status as I0.Z_2, context).b()
        // MainScope dispatches to the main looper, which Robolectric runs only when idled. Each
        // pass therefore idles it and then sleeps 20 ms so other threads can advance. After 60 s
        // the wait gives up, and the assertion below reports the null.
        val deadline = System.currentTimeMillis() + 60_000
        while (shown == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(AppScreen.PDF_IMPORT_REVIEW, shown)
        @Suppress("UNCHECKED_CAST")
        val restored = sheets.value as List<List<CaptureAnalysis>>
        // single() fails unless each restored sheet holds exactly one analysis, and the codes must
        // come back in pick order: a.png first, b.png second.
        assertEquals(listOf("13", "20"), restored.map { it.single().identityResult!!.code })
        assertEquals(false, importing.value)
    }

    @Test
    fun cancellingStopsTheRunningImport() {
        val page = png(sheet.page(arrayOf(intArrayOf(1, 2))), "a.png")
        val work = ContextHelper.enqueueImport(context, SESSION, amc.reader.DocumentKind.IMAGES, listOf(Uri.fromFile(page)))
        val status = mutableStateOf<Any?>(null)

        TaskDispatcher(context, SESSION, status, 0).invoke()

        assertEquals("Annulation demandée…", status.value)
        assertEquals(WorkInfo.State.CANCELLED, awaitEnd(work).state)
        // An empty draft shows that the cancelled work left no sheets for the session.
        assertEquals(emptyList<Any>(), runBlocking { DocumentImporter.restoreDraft(context, SESSION, sheet.subject) })
    }

    @Test
    fun theScreenAsksForTheNotificationPermission() {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertNotNull(request)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    /**
     * Polls the work every 50 ms and idles the main looper on each pass. After 120 s it returns
     * the last info even if the work is unfinished, so the caller's state assertion fails with the
     * real state instead of hanging. get() blocks on the future, and !! fails for an unknown id.
     */
    private fun awaitEnd(id: UUID): WorkInfo {
        val deadline = System.currentTimeMillis() + 120_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(50)
        }
    }

    /** A scan of the sheet filling the image. */
    private fun png(page: IntArray, name: String): File {
        val file = folder.newFile(name)
        val photo = TestSheet.photo(page, TestSheet.WIDTH, TestSheet.HEIGHT, 1.0f, 0f, 0f, 0.0)
        // PNG is lossless, so the quality hint of 100 is ignored; use closes the stream once
        // writing ends.
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo.recycle()
        return file
    }

    private companion object {
        const val SESSION = "session-1"
        /**
         * The card exposes its title and this description as one label, so the click text is
         * "Images " followed by this string; any change to the wording breaks the click.
         */
        const val IMAGES_HINT = "Sélectionnez une ou plusieurs images JPEG, PNG, TIF ou TIFF. Les TIFF multipages sont acceptés."
    }
}
