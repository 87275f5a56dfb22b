/*
 * Enqueues imports through ContextHelper.enqueueImport and lets a real WorkManager run
 * DocumentImportWorker. It then checks the work's final state and output, the result notification
 * and the draft stored for the session. @Before installs a WorkManager on synchronous executors
 * and saves the test sheet's manifest under SESSION. @After removes that WorkManager and closes
 * the database singleton so the next test starts fresh. awaitEnd polls each work item until it
 * finishes.
 */
package amc.reader

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.manifest.PackageStore
import helpers.ContextHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor

/** DocumentImportWorker run by the real WorkManager (synchronous executors), enqueued as the import screen does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentImportWorkerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sheet = TestSheet()

    @Before
    fun startWorkManager() {
        // Synchronous executors and WorkManager's in-memory test database (which allows queries on this thread).
        val now = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        val database = WorkDatabase.create(context, now, configuration.clock, true)
        // setDelegate replaces the process-wide instance, so WorkManager.getInstance and
        // enqueueImport both reach this one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(now), database))
        // Stores the test subject for SESSION; the first test loads it back through PackageStore
        // before restoring the draft.
        PackageStore(context, SESSION).save(sheet.manifest())
    }

    @After
    fun stop() {
        // Clearing both singletons keeps the next test from reusing this test's WorkManager or
        // database.
        WorkManagerImpl.setDelegate(null)
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    @Test
    fun importsTheSelectedSheetsAndSavesTheDraft() {
        // Pairs are {question, answer}. The id digit is the ticked box minus one for boxes 100 and
        // 101, so this copy is "13" and the second is "20".
        val first = png(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 2), intArrayOf(101, 4))), "a.png")
        val second = png(sheet.page(arrayOf(intArrayOf(1, 1), intArrayOf(100, 3), intArrayOf(101, 1))), "b.png")

        val work = ContextHelper.enqueueImport(context, SESSION, DocumentKind.IMAGES, listOf(Uri.fromFile(first), Uri.fromFile(second)))
        val info = awaitEnd(work)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The worker reports 2 copies for the 2 images.
        assertEquals(2, info.outputData.getInt("copy_count", 0))
        val subject = PackageStore(context, SESSION).load()!!
        val draft = runBlocking { DocumentImporter.restoreDraft(context, SESSION, subject) }
        // single() holds because each sheet in the draft has one page for this subject.
        assertEquals(listOf("13", "20"), draft.map { it.single().identityResult!!.code })
        // The first copy has Q1 B and Q2 C, both right; the second ticks only Q1 A, which is
        // wrong.
        assertEquals(listOf(2, 0), draft.map { it.single().correctionResult!!.correctCount })
        assertEquals("Import LorvaVik terminé", resultNotification()!!.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun importsEachPageOfAPdf() {
        // The same two sheets as the image test, now as two pages of one PDF, so the expected ids
        // and counts match.
        val pdf = pdf(listOf(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 2), intArrayOf(101, 4))),
            sheet.page(arrayOf(intArrayOf(1, 1), intArrayOf(100, 3), intArrayOf(101, 1)))))

        val info = awaitEnd(ContextHelper.enqueueImport(context, SESSION, DocumentKind.PDF, listOf(Uri.fromFile(pdf))))

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals(2, info.outputData.getInt("copy_count", 0))
        val draft = runBlocking { DocumentImporter.restoreDraft(context, SESSION, sheet.subject) }
        assertEquals(listOf("13", "20"), draft.map { it.single().identityResult!!.code })
        assertEquals(listOf(2, 0), draft.map { it.single().correctionResult!!.correctCount })
    }

    @Test
    fun aFileThatIsNoImageFailsTheImport() {
        // A .jpg name over plain text, so the extension alone cannot pass it as an image.
        val notAnImage = folder.newFile("scan.jpg").apply { writeText("pas une image") }

        val info = awaitEnd(ContextHelper.enqueueImport(context, SESSION, DocumentKind.IMAGES, listOf(Uri.fromFile(notAnImage))))

        assertEquals(WorkInfo.State.FAILED, info.state)
        // The worker puts the reader's message under the "error" key of its output.
        assertEquals("Image importée illisible.", info.outputData.getString("error"))
        assertEquals("Échec de l’import LorvaVik", resultNotification()!!.extras.getString(Notification.EXTRA_TITLE))
        // A failed import leaves no draft for the session.
        assertEquals(emptyList<Any>(), runBlocking { DocumentImporter.restoreDraft(context, SESSION, sheet.subject) })
    }

    @Test
    fun cancellingTheSessionsImportStopsIt() {
        val page = png(sheet.page(arrayOf(intArrayOf(1, 2))), "a.png")
        val work = ContextHelper.enqueueImport(context, SESSION, DocumentKind.IMAGES, listOf(Uri.fromFile(page)))

        // The unique work name that the import screen's "Annuler l’import" cancels.
        WorkManager.getInstance(context).cancelUniqueWork("lorvavik-document-import-$SESSION")

        assertEquals(WorkInfo.State.CANCELLED, awaitEnd(work).state)
        // No result notification is posted for a cancelled import, and no draft is saved.
        assertNull(resultNotification())
        assertEquals(emptyList<Any>(), runBlocking { DocumentImporter.restoreDraft(context, SESSION, sheet.subject) })
    }

    private fun awaitEnd(id: UUID): WorkInfo {
        // Waits up to two minutes, idling the main looper between checks so that posted callbacks
        // run. At the deadline it returns the unfinished info, so the state assertion fails
        // instead of the test hanging.
        val deadline = System.currentTimeMillis() + 120_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(50)
        }
    }

    /**
     * Null when nothing was posted under id 4102, the id the result-notification checks expect.
     */
    private fun resultNotification(): Notification? =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(4102)

    /** A scan of the sheet: the page fills the image, with the sensor noise of TestSheet.photo. */
    private fun png(page: IntArray, name: String): File {
        val file = folder.newFile(name)
        // Scale 1 with no shift or tilt, so the page fills a same-size image.
        val photo = TestSheet.photo(page, TestSheet.WIDTH, TestSheet.HEIGHT, 1.0f, 0f, 0f, 0.0)
        // PNG keeps the pixels without loss, and the bitmap is recycled once written.
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo.recycle()
        return file
    }

    /** A PDF holding the pages as greyscale images, one point a pixel (1,000 points wide: rendered one pixel a point). */
    private fun pdf(pages: List<IntArray>): File {
        val file = folder.newFile("lot.pdf")
        PDDocument().use { document ->
            pages.forEach { page ->
                val image = BufferedImage(TestSheet.WIDTH, TestSheet.HEIGHT, BufferedImage.TYPE_BYTE_GRAY)
                // Each int of the page is stored as one grey sample.
                image.raster.setPixels(0, 0, TestSheet.WIDTH, TestSheet.HEIGHT, page)
                // The page size equals the image size in points, so drawing at 0,0 covers the
                // whole page.
                val pdfPage = PDPage(PDRectangle(TestSheet.WIDTH.toFloat(), TestSheet.HEIGHT.toFloat()))
                document.addPage(pdfPage)
                PDPageContentStream(document, pdfPage).use { it.drawImage(LosslessFactory.createFromImage(document, image), 0f, 0f) }
            }
            document.save(file)
        }
        return file
    }

    private companion object {
        /**
         * Also the suffix of the unique work name that the cancellation test cancels.
         */
        const val SESSION = "session-1"
    }
}
