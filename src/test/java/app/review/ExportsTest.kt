/*
 * Checks the export card's three shares end to end: each test builds a CopiesFixture session, runs
 * an export task on fixture copies, then reads back the chooser intent it started and opens the
 * shared file through the content resolver. The shared helper takes the next activity started on
 * the shadow, so each test calls it once, after its task ran.
 */
package app.review

import android.content.Intent
import android.net.Uri
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.zip.ZipInputStream

/** The export card's results CSV, annotated copies ZIP and PDF, shared through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportsTest {
    // The card's context is the activity (LocalContext), which starts the chooser.
    private val context = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()

    /**
     * Runs before any FileProvider lookup, so the authority's roots are read again from this
     * test's data directory.
     */
    @Before
    fun freshRoots() = CopiesFixture.forgetFileProviderRoots()

    @After
    fun close() = CopiesFixture.closeDatabase()

    /**
     * Returns the stream URI of the last share after checking that it is a chooser with the given
     * title, wrapping an ACTION_SEND of the given type that grants read access and uses the app's
     * FileProvider authority.
     */
    private fun shared(title: String, type: String): Uri {
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(type, send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.also { assertEquals("org.lorvavik.mobile.files", it.authority) }
    }

    @Test
    fun resultsCsvHasARowPerStudentAndCopy() {
        val fixture = CopiesFixture(context)
        ShareExportTask(context, fixture.students, listOf(fixture.copy(1, "00000000001"), fixture.copy(2, null)), 0).invoke()
        val uri = shared("Partager les résultats LorvaVik", "text/csv")
        // The file is read as UTF-8, its byte order mark dropped and split on CRLF, so lines[0] is
        // the header.
        val lines = context.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.UTF_8) }
            .removePrefix("\uFEFF").split("\r\n")
        assertTrue(lines[0].startsWith("INE AMC;Nom;Prénom;Exemplaire;Note sur 20"))
        // Rows follow the students, then copies matched to nobody: Paul has no copy and is ABSENT;
        // copy 2, with no code, comes last.
        assertTrue(lines[1], lines[1].startsWith("00000000001;Dupont;Marie;1;10;1;2;1;2;0;VALIDÉ;NON;"))
        assertTrue(lines[2], lines[2].startsWith("00000000002;Martin;Paul;;;;;;;;ABSENT;NON;"))
        assertTrue(lines[3], lines[3].startsWith(";;;1;10;1;2;1;2;0;IDENTITÉ NON LUE;NON;"))
    }

    @Test
    fun annotatedCopiesZipHoldsTheCsvAndEachCopysPages() {
        val fixture = CopiesFixture(context)
        // Copies 1 and 3 carry one student's code (a duplicate): each keeps its own folder.
        ShareExportTask(context, fixture.students, listOf(fixture.copy(1, "00000000001"), fixture.copy(2, null), fixture.copy(3, "00000000001")), 1).invoke()
        val uri = shared("Partager les copies annotées", "application/zip")
        // The list keeps stream order: the CSV first, then one folder per copy named by its code,
        // copie-<id> without a code, and code-copie-<id> for a second copy of one code.
        val entries = ZipInputStream(context.contentResolver.openInputStream(uri)).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        assertEquals(listOf("resultats.csv", "copies/00000000001/page-1.png", "copies/copie-2/page-1.png",
            "copies/00000000001-copie-3/page-1.png"), entries)
    }

    @Test
    fun annotatedCopiesPdfHasAPagePerAnnotatedPage() {
        val fixture = CopiesFixture(context)
        MultiAction(8, context, listOf(fixture.copy(1, "00000000001"), fixture.copy(2, null))).b()
        val uri = shared("Partager les copies annotées en PDF", "application/pdf")
        val pages = context.contentResolver.openInputStream(uri)!!.use { Loader.loadPDF(it.readBytes()).use { it.numberOfPages } }
        // Each fixture copy has one annotated page, so two copies give two PDF pages.
        assertEquals(2, pages)
    }
}
