/*
 * Covers the sharing of an identity-stamped page in two cases, under Robolectric with native
 * graphics so that real bitmaps are written, decoded and sampled pixel by pixel. The first test
 * builds a capture through CopiesFixture and shows its RESULT screen. It clicks two labels and
 * waits for an activity start. It then compares the written card with the untouched source page
 * and inspects the chooser and the send intent it wraps. The second test calls
 * loadCachedFileAction directly and expects a stale shared file to be cleared. Each test starts by
 * forgetting FileProvider roots and ends by closing the database.
 */
package app.review

import amc.reader.PageCorrectionResult
import amc.reader.QuestionReading
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.exam.Student
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** The annotated page of a scanned copy is stamped with the student's identity and shared from its RESULT screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityCardTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun freshRoots() = CopiesFixture.forgetFileProviderRoots()

    @After
    fun close() = CopiesFixture.closeDatabase()

    @Test
    fun theStampedPageIsSharedAsAPng() {
        val fixture = CopiesFixture(context)
        val result = PageCorrectionResult(1, 1, emptyList<QuestionReading>(), 1, 2, 0, 1.0, 2.0, 10.0, true)
        val page = File(context.filesDir, "corrected/9-page-1.png")
        val shown = fixture.showResult(fixture.capture(result, "00000000001"), mutableStateOf(AppScreen.RESULT),
            mutableStateOf(emptyList<Any>()), MainScope())

        // The RESULT screen's Copie tab stamps the annotated page with the code read and shares it.
        shown.click("Copie")
        shown.click("Partager la copie identifiée")
        val card = File(context.cacheDir, "9-page-1-identite.png")
        // The chooser is started after the click has been handled, so the test polls until
        // Robolectric records a start; peek leaves the intent queued for the nextStartedActivity
        // read below.
        SessionTestSupport.await { shadowOf(shown.activity).peekNextStartedActivity() != null }
        // The top band is white now; the page under it (and the source file) is unchanged.
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(card.path).getPixel(199, 1))
        assertEquals(Color.LTGRAY, BitmapFactory.decodeFile(page.path).getPixel(199, 1))
        val chooser = shadowOf(shown.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Partager la copie", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        // Without this flag the app picked from the chooser could not open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("org.lorvavik.mobile.files", uri.authority)
        // Opening the URI through the resolver proves the provider serves the cached card and that
        // it decodes as an image.
        assertNotNull(context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) })
    }

    @Test
    fun aCaptureWithoutAnnotatedPageSharesNothing() = runBlocking {
        val result = PageCorrectionResult(1, 1, emptyList<QuestionReading>(), 0, 0, 0, 0.0, 0.0, 0.0, true)
        val shared = mutableStateOf<File?>(File("stale"))
        // With null passed in the second position, the stale file set just above must be replaced
        // by null rather than left for a later share.
        loadCachedFileAction(shared, null, context, result, Student("1", "A", "B"), "1")
        assertEquals(null, shared.value)
    }
}
