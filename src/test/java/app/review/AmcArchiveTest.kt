/*
 * Runs the session import job on a single fixture copy, then returns the latest toast and checks
 * that no results file is left in the cache folder. One test runs with the backend property
 * cleared. The other starts a server, then registers, confirms and signs in an account with no
 * licence. Teardown closes the fixture database, stops the server and clears the property.
 */
package app.review

import app.account.AccountApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.account.AccountServer
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * The AMC results archive is built (crops of every answer box, original pages, CSVs) and its
 * manifest sent for signature; without a server, or when the server refuses (no licence), the job
 * ends with the code's own message and writes no archive.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AmcArchiveTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        CopiesFixture.closeDatabase()
        AccountServer.stop()
        System.clearProperty("LORVAVIK_BACKEND_URL")
    }

    /**
     * Idles the main looper after the job so its toast is posted; returns null if no toast was
     * shown.
     */
    private fun export(fixture: CopiesFixture): String? {
        runBlocking {
            SessionImportJob(context, fixture.session, fixture.subject, fixture.students,
                listOf(fixture.copy(3, "00000000001")), null).invoke(this)
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), context.cacheDir.list()!!.filter { it.endsWith(".lorvavik-results") })
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun withoutAServerTheExportEndsInTheCodesMessage() {
        // Cleared at the start, so no backend URL is set for this run.
        System.clearProperty("LORVAVIK_BACKEND_URL")
        assertEquals("Le backend LorvaVik n’est pas configuré.", export(CopiesFixture(context)))
    }

    @Test
    fun theServerRefusesToSignWithoutALicence() {
        System.setProperty("LORVAVIK_BACKEND_URL", AccountServer.start(0))
        AccountServer.trustInThisJvm()
        val client = AccountApiClient(context)
        // getOrThrow fails the test at once if the call returns a failed Result.
        runBlocking { client.redeemCode("amc@ecole.bf", "motdepasse-solide", "Enseignant AMC") }.getOrThrow()
        (URL(AccountServer.outbox().last { it["to"] == "amc@ecole.bf" }["link"] as String).openConnection() as HttpsURLConnection)
            .run { assertEquals(200, responseCode); disconnect() }
        runBlocking { client.login("amc@ecole.bf", "motdepasse-solide") }.getOrThrow()

        assertEquals("La signature d’un paquet de résultats demande une licence active ; aucune n’est associée à ce compte.",
            export(CopiesFixture(context)))
    }
}
