package app.review

import amc.reader.AmcCodeResult
import amc.reader.AmcPageDetection
import amc.reader.CaptureAnalysis
import amc.reader.CaptureSource
import amc.reader.PageCorrectionResult
import amc.reader.QuestionReading
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.exam.Student
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J21: the annotated page of a scanned copy is stamped with the student's identity and shared. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityCardTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun freshRoots() = CopiesFixture.forgetFileProviderRoots()

    @Test
    fun theStampedPageIsSharedAsAPng() = runBlocking {
        val page = CopiesFixture.page(File(context.filesDir, "corrected"), "9-page-1.png")
        val result = PageCorrectionResult(1, 1, emptyList<QuestionReading>(), 1, 2, 0, 1.0, 2.0, 10.0, true)
        val capture = CaptureAnalysis(page, 200, 280, 120, 80, true, AmcPageDetection(emptyList<Any>(), 1f, true, "ok", emptyList<Any>()),
            false, 0f, AmcCodeResult("1000", 1, 1f, emptyList(), "ok"), 1, result, null, emptyList<Any>(), page, page, 10L,
            CaptureSource.IMPORT)
        val shared = mutableStateOf<File?>(null)

        loadCachedFileAction(shared, capture, context, result, Student("00000000001", "Dupont", "Marie"), "00000000001")

        val card = shared.value!!
        assertEquals(File(context.cacheDir, "9-page-1-identite.png"), card)
        // The top band is white now; the page under it (and the source file) is unchanged.
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(card.path).getPixel(199, 1))
        assertEquals(Color.LTGRAY, BitmapFactory.decodeFile(page.path).getPixel(199, 1))

        FileActionTask(context, card, 0).b()
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Partager la copie", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("org.lorvavik.mobile.files", uri.authority)
        assertNotNull(context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) })
    }

    @Test
    fun aCaptureWithoutAnnotatedPageSharesNothing() = runBlocking {
        val result = PageCorrectionResult(1, 1, emptyList<QuestionReading>(), 0, 0, 0, 0.0, 0.0, 0.0, true)
        val shared = mutableStateOf<File?>(File("stale"))
        loadCachedFileAction(shared, null, context, result, Student("1", "A", "B"), "1")
        assertEquals(null, shared.value)
    }
}
