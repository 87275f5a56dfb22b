/*
 * Exercises the app's Room database through getDatabase(context).appDao() in four tests. The first
 * saves, regrades and deletes a copy with its session. The second checks that legacy sessions move
 * in when MainActivity starts. The third opens a version 1 plaintext file and migrates it to
 * version 4, and the fourth covers the key kept by DatabaseKeyProvider. The tests share only the
 * application context and the LorvaVikDatabase singleton, which closeDatabase closes and clears
 * after each test so the next one opens a new instance. Each test body is runBlocking whose last
 * expression is Unit, so the expression-bodied test returns void as JUnit 4 requires.
 */
package org.lorvavik.mobile.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.backup.AuditEventEntity
import app.backup.BackupRepository
import app.backup.CopyEntity
import app.backup.ImportDraftEntity
import app.backup.ResponseEntity
import app.backup.ScanDiagnosticEntity
import app.backup.SessionEntity
import app.backup.SubjectEntity
import app.exam.SessionStore
import app.manifest.PackageStore
import app.review.SessionBackupFixture
import app.security.DatabaseKeyProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.lorvavik.mobile.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LorvaVikDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    @Test
    fun opensAndRoundTripsACopyWithItsSession() = runBlocking {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // The subject goes in first because a session names its subject by id, and in the version
        // 1 schema below sessions.subjectId is a foreign key to subjects.
        dao.upsertSubject(SubjectEntity("hash", "EX1", "Bac blanc", null, 1, "{}", 10L))
        dao.upsertSession(SessionEntity("s1", "hash", "Groupe A", 10L, 20L, null))
        // Both copies share the key (s1, 7), which is the copies table's primary key, so the
        // second save replaces the first rather than adding a row.
        val copy = CopyEntity("s1", 7L, "12345", 1, 15.5, 31.0, 40.0, 31, 40, 1, true, 2, 30L, false, "[]")
        val response = ResponseEntity("s1", 7L, 1, 2, true, true, false, 0.75f, 0.4f, false)

        // Each save carries its own audit event alongside the copy and its responses.
        dao.replaceCopyWithAudit(copy, listOf(response), AuditEventEntity("s1", "COPY", "7", "UPDATE", "Copie corrigée", 0))
        // Saving the copy again updates it in place and replaces its responses.
        val regraded = CopyEntity("s1", 7L, "12345", 1, 17.0, 34.0, 40.0, 34, 40, 0, true, 2, 30L, true, "[]")
        dao.replaceCopyWithAudit(regraded, listOf(response), AuditEventEntity("s1", "COPY", "7", "REGRADE", "Copie recorrigée", 0))

        // getSheets returning only the regraded row shows that the update happened in place.
        assertEquals(listOf(regraded), dao.getSheets("s1"))
        // After two saves the list still holds one entry, so the old responses were replaced, not
        // appended.
        assertEquals(listOf(response), dao.getResponses("s1"))
        assertEquals(SessionEntity("s1", "hash", "Groupe A", 10L, 20L, null), dao.loadSessionPage("s1"))
        assertEquals(listOf("s1"), dao.getAllSessionIds())

        // Deleting the session takes its copies and responses (foreign keys), then its unused subject.
        dao.deleteSession("s1")
        dao.recalculateFinalResults()
        assertEquals(emptyList<CopyEntity>(), dao.getCopies("s1"))
        assertEquals(emptyList<ResponseEntity>(), dao.getResponses("s1"))
        assertNull(dao.getSubject("hash"))
    }

    @Test
    fun theStartMovesTheLegacySessionsIntoTheDatabase() = runBlocking {
        // The session starts outside the database: it lives in SessionStore, with its package
        // saved by PackageStore, and the database holds nothing for it yet.
        val session = SessionStore.createSession(SessionStore(context), "Groupe A", "EX1", "Bac blanc")
        PackageStore(context, session.id).save(SessionBackupFixture.MANIFEST)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        val deadline = System.currentTimeMillis() + 60_000
        // The move happens while the test waits, so this polls every 50 ms for up to 60 s; on
        // timeout the name check below sees null and fails.
        while (dao.getSession(session.id) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertEquals("Groupe A", dao.getSession(session.id)?.name)
        // The moved session keeps its link to a subject, and that subject carries the exam id
        // given to createSession.
        assertEquals("EX1", dao.getSubject(dao.getSession(session.id)!!.subjectId)?.examId)

        // A session created later enters with its first event; the copies stored for the first one stay.
        val copy = CopyEntity(session.id, 7L, "12", 1, 15.5, 31.0, 40.0, 31, 40, 0, true, 1, 30L, false, "[]")
        dao.upsertCopy(copy)
        val later = SessionStore.createSession(SessionStore(context), "Groupe B", "EX1", "Bac blanc")
        PackageStore(context, later.id).save(SessionBackupFixture.MANIFEST)
        // No wait follows this call, so the later session must already be in the database when it
        // returns.
        BackupRepository.updateCopyStatus(context, later.id, "SESSION", later.id, "CREATE", "Session créée")
        assertEquals("Groupe B", dao.getSession(later.id)?.name)
        // The first session's copy must be untouched by the second session entering.
        assertEquals(listOf(copy), dao.getCopies(session.id))
    }

    @Test
    fun migratesAVersionOnePlaintextDatabaseToVersionFour() = runBlocking {
        // This is the path the app itself opens, so getDatabase below finds this version 1 file
        // rather than creating a new one.
        val file = context.getDatabasePath("lorvavik.db")
        file.parentFile!!.mkdirs()
        // Written with the platform's plain SQLite, unencrypted. use closes the file before the
        // app opens it, and setting version to 1 writes the user_version from which migration
        // starts.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            VERSION_1_SCHEMA.forEach(db::execSQL)
            db.execSQL("INSERT INTO subjects VALUES ('hash', 'EX1', 'Bac blanc', NULL, 1, '{}', 10)")
            db.execSQL("INSERT INTO sessions VALUES ('s1', 'hash', 'Groupe A', 10, 20, NULL)")
            // The id column is left out so that AUTOINCREMENT assigns it.
            db.execSQL("INSERT INTO audit_events (sessionId, entityType, entityId, action, summary, createdAt) VALUES ('s1', 'SESSION', 's1', 'CREATE', 'Session créée', 10)")
            db.version = 1
        }

        val dao = LorvaVikDatabase.getDatabase(context).appDao()

        // The session written at version 1 is still there, and the tables of versions 2 to 4 work.
        assertEquals(SessionEntity("s1", "hash", "Groupe A", 10L, 20L, null), dao.getSession("s1"))
        // The eight-argument event fills detailsJson, the column that did not exist at version 1.
        dao.insertAuditEvent(AuditEventEntity(0L, "s1", "SESSION", "s1", "UPDATE", "Session renommée", 30L, "{\"name\":\"B\"}"))
        dao.insertScanDiagnostic(diagnostic(createdAt = 100L))
        dao.insertScanDiagnostic(diagnostic(createdAt = System.currentTimeMillis()))
        // Exactly one of the two rows is removed, the one stamped 100; the row stamped with the
        // current time stays.
        assertEquals(1, dao.deleteScanDiagnosticsOlderThan(1_000L))
        dao.insert(ImportDraftEntity(40L, "s1", "fp", "{\"pages\":1}"))
        dao.insert(ImportDraftEntity(50L, "s1", "fp", "{\"pages\":2}"))
        // Two drafts exist for s1 with the same "fp"; loadDraft must return the second one, with
        // 50 and two pages.
        assertEquals(ImportDraftEntity(50L, "s1", "fp", "{\"pages\":2}"), dao.loadDraft("s1"))

        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(4, db.version)
            // Room keeps its schema identity hash in room_master_table under id 42. The value must
            // now be the version 4 hash, no longer the 'version-1' value written into the old
            // file.
            db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use { cursor ->
                cursor.moveToFirst()
                assertEquals("20302079e8e2690b00e07efbd7849ebd", cursor.getString(0))
            }
        }
        // The SQLCipher switch-over ran and cleaned up after itself.
        assertFalse(File(file.path + ".encrypted-migration").exists())
        assertFalse(File(file.path + ".plaintext-rollback").exists())
    }

    @Test
    fun keepsOneDatabaseKeyAndRefusesADamagedOne() {
        // The key is 32 bytes, and a second call returns the same bytes, so the key is stored and
        // reused rather than regenerated.
        val key = DatabaseKeyProvider.obtainKey(context)
        assertEquals(32, key.size)
        assertArrayEquals(key, DatabaseKeyProvider.obtainKey(context))

        // A new key would leave the database unreadable, so a damaged key file is an error.
        File(context.noBackupFilesDir, "lorvavik-db.key").writeBytes(key.copyOf(16))
        // After the stored key file is cut to its first 16 bytes, obtainKey must throw
        // IllegalStateException instead of creating a new key.
        assertThrows(IllegalStateException::class.java) { DatabaseKeyProvider.obtainKey(context) }
    }

    /**
     * Only createdAt varies between calls; every other field is fixed, including session s1, which
     * exists from the version 1 rows.
     */
    private fun diagnostic(createdAt: Long) = ScanDiagnosticEntity(
        0L, "s1", createdAt, "0.1.2", "Pixel", "Android 15", 800, 600, 120, 80, true, 4, 0.9f, true, true, 0f,
        null, null, null, null, 250L, "ACCEPTED", "{}"
    )

    /**
     * The version 1 statements run in list order against the empty file. The last two seed Room's
     * master table with a hash other than the version 4 one, and the migration test expects that
     * hash to be replaced.
     */
    private companion object {
        /** Version 1: the version 4 tables less audit_events.detailsJson, scan_diagnostics and import_drafts. */
        val VERSION_1_SCHEMA = listOf(
            "CREATE TABLE `subjects` (`id` TEXT NOT NULL, `examId` TEXT NOT NULL, `title` TEXT NOT NULL, `amcVersion` TEXT, `schemaVersion` INTEGER NOT NULL, `manifestJson` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `sessions` (`id` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `closedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subjectId`) REFERENCES `subjects`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
            "CREATE INDEX `index_sessions_subjectId` ON `sessions` (`subjectId`)",
            "CREATE TABLE `students` (`sessionId` TEXT NOT NULL, `code` TEXT NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `code`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_students_sessionId` ON `students` (`sessionId`)",
            "CREATE TABLE `copies` (`sessionId` TEXT NOT NULL, `id` INTEGER NOT NULL, `studentCode` TEXT, `exemplar` INTEGER NOT NULL, `scoreOn20` REAL NOT NULL, `rawScore` REAL NOT NULL, `maximumScore` REAL NOT NULL, `correctCount` INTEGER NOT NULL, `totalQuestions` INTEGER NOT NULL, `ambiguousCount` INTEGER NOT NULL, `definitive` INTEGER NOT NULL, `scannedPages` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `manuallyReviewed` INTEGER NOT NULL, `annotatedFilesJson` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `id`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_copies_sessionId` ON `copies` (`sessionId`)",
            "CREATE INDEX `index_copies_sessionId_studentCode` ON `copies` (`sessionId`, `studentCode`)",
            "CREATE TABLE `responses` (`sessionId` TEXT NOT NULL, `copyId` INTEGER NOT NULL, `question` INTEGER NOT NULL, `answer` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `expected` INTEGER NOT NULL, `ambiguous` INTEGER NOT NULL, `fillLevel` REAL NOT NULL, `decisionThreshold` REAL NOT NULL, `manuallyReviewed` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `copyId`, `question`, `answer`), FOREIGN KEY(`sessionId`, `copyId`) REFERENCES `copies`(`sessionId`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_responses_sessionId_copyId` ON `responses` (`sessionId`, `copyId`)",
            "CREATE TABLE `anomaly_decisions` (`sessionId` TEXT NOT NULL, `anomalyKey` TEXT NOT NULL, `status` TEXT NOT NULL, `note` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `anomalyKey`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_anomaly_decisions_sessionId` ON `anomaly_decisions` (`sessionId`)",
            "CREATE TABLE `audit_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `entityType` TEXT NOT NULL, `entityId` TEXT NOT NULL, `action` TEXT NOT NULL, `summary` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
            "CREATE INDEX `index_audit_events_sessionId` ON `audit_events` (`sessionId`)",
            "CREATE INDEX `index_audit_events_createdAt` ON `audit_events` (`createdAt`)",
            "CREATE TABLE `database_metadata` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'version-1')"
        )
    }
}
