/*
 * Calls DocumentImporter directly, without WorkManager. importUris reads PNG files and multi-page
 * TIFFs into CaptureAnalysis pages while reporting progress. groupIntoSheets splits those pages
 * into sheets, and saveDraft, restoreDraft and clearDraft store, reload and drop them per session.
 * Unreadable inputs must fail with the importer's messages. @After closes and clears the
 * LorvaVikDatabase singleton between tests.
 */
package amc.reader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.IIOImage
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentImporterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sheet = TestSheet()

    @After
    fun closeDatabase() {
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    @Test
    fun importsTwoPngSheetsIntoADraft() = runBlocking {
        // Copy 1: Q1 B, Q2 C, Q3 A+C (all right), student 13; copy 2: Q1 A, Q2 C, Q3 A, student 20.
        val first = png(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(3, 1), intArrayOf(3, 3), intArrayOf(100, 2), intArrayOf(101, 4))), "copie-1.png")
        // Q1 A is wrong and Q3 has A alone instead of A and C, so only Q2 counts as right.
        val second = png(sheet.page(arrayOf(intArrayOf(1, 1), intArrayOf(2, 3), intArrayOf(3, 1), intArrayOf(100, 3), intArrayOf(101, 1))), "copie-2.png")
        // Collects (done, total) pairs in the order the callback reports them.
        val progress = ArrayList<Pair<Int, Int>>()

        val pages = DocumentImporter.importUris(context, arrayListOf(Uri.fromFile(first), Uri.fromFile(second)), sheet.subject) { done, total ->
            progress += done to total
        }

        // One report after each page, counting up to the total of two.
        assertEquals(listOf(1 to 2, 2 to 2), progress)
        assertEquals(listOf(3, 3), pages.map { it.codeResult.exemplarNumber })
        assertEquals(listOf(CaptureSource.IMPORT, CaptureSource.IMPORT), pages.map { it.source })
        assertEquals(listOf(3, 1), pages.map { it.correctionResult!!.correctCount })
        assertEquals(listOf("13", "20"), pages.map { it.identityResult!!.code })
        // Each page is copied into the draft's page folder before it is read.
        assertTrue(pages.all { it.imageFile.path.startsWith(File(context.filesDir, "pdf-import-draft/pages").path) })

        // One page a copy for this subject, so each page closes its own sheet.
        val sheets = DocumentImporter.groupIntoSheets(sheet.subject, pages)
        // Two groups of one page each.
        assertEquals(listOf(1, 1), sheets.map { it.size })
        DocumentImporter.saveDraft(context, "session-1", sheet.subject, sheets)

        // The restored groups must match the saved ones page for page, by file and by correction.
        val restored = DocumentImporter.restoreDraft(context, "session-1", sheet.subject)
        assertEquals(sheets.map { group -> group.map { it.imageFile } }, restored.map { group -> group.map { it.imageFile } })
        assertEquals(sheets.map { group -> group.map { it.correctionResult } }, restored.map { group -> group.map { it.correctionResult } })
        // A draft belongs to one session, so another session id finds nothing.
        assertEquals(emptyList<List<CaptureAnalysis>>(), DocumentImporter.restoreDraft(context, "session-2", sheet.subject))

        DocumentImporter.clearDraft(context)
        // clearDraft takes no session and empties the draft, so session-1 finds nothing
        // afterwards.
        assertEquals(emptyList<List<CaptureAnalysis>>(), DocumentImporter.restoreDraft(context, "session-1", sheet.subject))
    }

    @Test
    fun importsBothPagesOfATiff() = runBlocking {
        val tiff = folder.newFile("lot.tiff")
        val pages = listOf(
            sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 2), intArrayOf(101, 4))),
            sheet.page(arrayOf(intArrayOf(1, 4), intArrayOf(2, 3), intArrayOf(3, 3), intArrayOf(100, 1), intArrayOf(101, 2)))
        )
        // A two-page greyscale TIFF written by the JDK's TIFF writer.
        val writer = ImageIO.getImageWritersByFormatName("tiff").next()
        ImageIO.createImageOutputStream(tiff).use { output ->
            writer.output = output
            // A write sequence puts each image on its own TIFF page, in order.
            writer.prepareWriteSequence(null)
            pages.forEach { writer.writeToSequence(IIOImage(grey(it), null, null), null) }
            writer.endWriteSequence()
        }
        writer.dispose()
        val progress = ArrayList<Pair<Int, Int>>()

        val analyses = DocumentImporter.importUris(context, arrayListOf(Uri.fromFile(tiff)), sheet.subject) { done, total ->
            progress += done to total
        }

        // Progress counts TIFF pages rather than files, so one file yields two reports.
        assertEquals(listOf(1 to 2, 2 to 2), progress)
        // Boxes 100 at 1 and 101 at 2 give "01" on the second page.
        assertEquals(listOf("13", "01"), analyses.map { it.identityResult!!.code })
        // On the second page, Q1 D and Q3 C alone are wrong and Q2 C is right.
        assertEquals(listOf(2, 1), analyses.map { it.correctionResult!!.correctCount })
        // Page files are named after the source and the page number. The rotation and contrast
        // suffixes are stripped so the check holds whichever reading the importer kept.
        assertEquals(listOf("tiff-source-1-strict-page-1.png", "tiff-source-1-strict-page-2.png"),
            analyses.map { it.imageFile.name.replace(Regex("-rotation-180"), "").replace("-contraste", "") })
    }

    @Test
    fun rejectsUnreadableFiles() {
        val notAnImage = folder.newFile("notes.png").apply { writeText("pas une image") }
        // A zero-byte TIFF, which gets the TIFF message rather than the image one.
        val emptyTiff = folder.newFile("vide.tif")

        val image = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { DocumentImporter.importUris(context, arrayListOf(Uri.fromFile(notAnImage)), sheet.subject) { _, _ -> } }
        }
        val tiff = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { DocumentImporter.importUris(context, arrayListOf(Uri.fromFile(emptyTiff)), sheet.subject) { _, _ -> } }
        }

        assertEquals("Image importée illisible.", image.message)
        assertEquals("TIFF vide ou trop volumineux.", tiff.message)
    }

    /** A scan of the sheet: the page fills the image, with the sensor noise of TestSheet.photo. */
    private fun png(page: IntArray, name: String): File {
        val file = folder.newFile(name)
        val photo = TestSheet.photo(page, TestSheet.WIDTH, TestSheet.HEIGHT, 1.0f, 0f, 0f, 0.0)
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo.recycle()
        return file
    }

    /**
     * Each int of the page becomes one grey sample of an image the size of the page.
     */
    private fun grey(page: IntArray): BufferedImage =
        BufferedImage(TestSheet.WIDTH, TestSheet.HEIGHT, BufferedImage.TYPE_BYTE_GRAY).apply {
            raster.setPixels(0, 0, TestSheet.WIDTH, TestSheet.HEIGHT, page)
        }
}
