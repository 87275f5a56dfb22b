package app.review

import amc.reader.CaptureAnalysis
import amc.reader.TestSheet
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.scan.ScanHelpers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The jobs of the import review (PDF_IMPORT_REVIEW) on sheets read from synthetic scans: a sheet
 * scanned a quarter turn off is read again once rotated by hand (ImportResetCoroutine, the action
 * SyncActionHandler kind 0 hands to the gate; ManualRotationJob); choosing all the ready sheets
 * (ReadyCopiesUpdater mode 1).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportReviewJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val sheet = TestSheet()
    private val context = RuntimeEnvironment.getApplication()

    /** The analysis of a scan of the page turned a quarter clockwise (its top along the right edge). */
    private fun turnedScan(): CaptureAnalysis {
        val page = sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(3, 1), intArrayOf(3, 3), intArrayOf(100, 1), intArrayOf(101, 2)))
        val photo = TestSheet.photo(page, TestSheet.HEIGHT, TestSheet.WIDTH, 1.0f, TestSheet.HEIGHT.toFloat(), 0f, 90.0)
        val file = File(folder.root, "turned.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val subject = sheet.subject
        return CaptureAnalysis.withImportSource(ScanHelpers.processScanImageDefaults(file, subject.codeProfile, subject.blocks,
            subject.answerKey, subject.questions, 4, 0f, 0f, 0xE00))
    }

    @Test
    fun aSheetTurnedByHandIsReadAgain() {
        val scan = turnedScan()
        assertNull(scan.correctionResult)
        val sheets = mutableStateOf<Any?>(listOf(listOf(scan)))
        val busy = mutableStateOf<Any?>(false)
        val message = mutableStateOf<Any?>(null)

        // RotateAction type 0 asks for -90 degrees: a quarter turn back.
        ImportResetCoroutine(0, MainScope(), busy as I0.Z_2, sheets as I0.Z_2, mutableStateOf<Any?>(sheet.subject) as I0.Z_2,
            -90f, context, message as I0.Z_2).b()
        val deadline = System.currentTimeMillis() + 60_000
        while (message.value != "Page pivotée et relue." && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Page pivotée et relue.", message.value)
        assertEquals(false, busy.value)
        @Suppress("UNCHECKED_CAST")
        val read = (sheets.value as List<List<CaptureAnalysis>>).single().single()
        assertNotNull(read.correctionResult)
        assertEquals(3, read.correctionResult!!.correctCount)
        assertEquals("01", read.identityResult!!.code)
    }

    @Test
    fun anAngleOtherThanAQuarterOrHalfTurnIsRefused() {
        val sheets = mutableStateOf<Any?>(listOf(listOf(turnedScan())))
        val busy = mutableStateOf<Any?>(false)
        val message = mutableStateOf<Any?>(null)
        ImportResetCoroutine(0, MainScope(), busy as I0.Z_2, sheets as I0.Z_2, mutableStateOf<Any?>(sheet.subject) as I0.Z_2,
            45f, context, message as I0.Z_2).b()
        val deadline = System.currentTimeMillis() + 30_000
        while (busy.value == true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Rotation non prise en charge.", message.value)
    }

    @Test
    fun choosingTheReadySheetsSelectsOnlyThem() {
        val selection = mutableStateOf<Any?>(emptySet<Int>())
        ReadyCopiesUpdater(arrayListOf("READY", "REVIEW", "READY", "REJECTED"), selection as I0.Z_2, 1).b()
        assertEquals(setOf(0, 2), selection.value)
    }
}
