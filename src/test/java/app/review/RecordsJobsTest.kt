package app.review

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.backup.BackupRepository
import app.backup.ScanDiagnosticEntity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The audit journal (the entries the jobs write, read back, the CSV export) and the
 * diagnostics (purged by retention, exported anonymised; the scanning screens record their errors
 * only when enabled: ScanFlowsTest).
 */
@RunWith(RobolectricTestRunner::class)
class RecordsJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao get() = LorvaVikDatabase.getDatabase(context).appDao()

    /** FileProvider keeps the roots it read in a static cache; each test has its own data directory. */
    @Before
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun closeDatabase() {
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    /** The screen the exports are started from (a share needs an activity to start the chooser). */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The chooser the export started and the file it shares (read back from the cache). */
    private fun shared(type: String, name: String): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(type, send.type)
        return File(context.cacheDir, name).readText()
    }

    @Test
    fun aSessionActionIsJournalledAndExportedWithLongNumbersMasked() = runBlocking {
        SaveSessionJob(context, "s1", "s1", "RENAME", "Session renommée en Groupe 12345678901", null).invoke()
        SaveSessionJob(context, "s2", "s2", "CREATE", "Session créée", null).invoke()

        val journal = dao.getAuditEvents("s1")
        assertEquals(listOf("RENAME"), journal.map { it.action })
        assertEquals("Session renommée en Groupe ••••••••901", journal.single().summary)
        assertEquals(2, dao.getAuditEvents(null).size)

        ShareExporter(activity, mutableStateOf<Any?>(dao.getAuditEvents(null)) as I0.Z_2, 1).b()

        val lines = shared("text/csv", "journal-tracabilite-lorvavik.csv").trim().lines()
        assertEquals("date;session;type_entite;identifiant;action;description", lines[0])
        assertEquals(3, lines.size)
        // Every cell is quoted (quotes doubled inside), as ResultMapper kind 7 writes it.
        assertTrue(lines[1], lines[1].endsWith(";\"s1\";\"SESSION\";\"s1\";\"RENAME\";\"Session renommée en Groupe ••••••••901\""))
        assertFalse(lines.any { it.contains("12345678901") })
    }

    private fun diagnostic(ageDays: Long, status: String) = ScanDiagnosticEntity(
        0L, "s1", System.currentTimeMillis() - ageDays * 86_400_000L, "0.1.2", "Robolectric", "Android 15", 1200, 1600,
        130, 85, true, 4, 0.92f, true, true, 90f, "1000", 1, 1, "a1b2c3", 250L, status,
        "{\"source\":\"CAMERA\",\"codeMessage\":\"INE 00123456789 lu\",\"identity\":\"Dupont\"," +
            "\"questions\":[{\"question\":1,\"selected\":[2],\"ambiguous\":[],\"threshold\":0.4,\"fillLevels\":{\"2\":0.8,\"3\":\"x\"}}]}",
    )

    @Test
    fun diagnosticsOlderThanTheRetentionArePurgedTheRestExportedAnonymised() = runBlocking {
        dao.insertScanDiagnostic(diagnostic(91, "REJECTED_QUALITY"))
        dao.insertScanDiagnostic(diagnostic(89, "ACCEPTED"))

        assertEquals(1, BackupRepository.purgeOlderThan(context, 90))
        val kept = dao.getScanDiagnostics(null)
        assertEquals(listOf("ACCEPTED"), kept.map { it.resultStatus })
        dao.insertScanDiagnostic(diagnostic(5, "AMBIGUOUS"))

        ShareExporter(activity, mutableStateOf<Any?>(dao.getScanDiagnostics(null)) as I0.Z_2, 0).b()

        val rows = JSONArray(shared("application/json", "diagnostics-lorvavik-anonymises.json"))
        assertEquals(2, rows.length())
        // Oldest first (RecordComparator kind 10).
        val row = rows.getJSONObject(0)
        assertEquals("ACCEPTED", row.getString("resultStatus"))
        assertFalse(row.has("sessionId") || row.has("identityHash") || row.has("signature") || row.has("id"))
        val details = row.getJSONObject("details")
        assertEquals("INE ••••••••789 lu", details.getString("codeMessage"))
        assertFalse(details.has("identity"))
        assertEquals("{\"2\":0.8}", details.getJSONArray("questions").getJSONObject(0).getJSONObject("fillLevels").toString())
        // The retention is kept within 7..365 days: a 3-day request still keeps the 5-day-old diagnostic.
        assertEquals(1, BackupRepository.purgeOlderThan(context, 3))
        assertEquals(listOf("AMBIGUOUS"), dao.getScanDiagnostics(null).map { it.resultStatus })
    }
}
