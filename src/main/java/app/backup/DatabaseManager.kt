/*
 * Opens one shared encrypted Room database and moves exam-session data between it and the older
 * per-session stores. getDatabase builds the database once and publishes it in
 * LorvaVikDatabase.instance, and every later call returns that same object. The read methods reach
 * the database through LorvaVikDatabase.manager and turn rows back into the domain types
 * CorrectedCopy, Student, AnomalyDecision and ExamSession. migrateLegacyData goes the other way:
 * it copies every importable legacy session that Room doesn't hold yet into rows, deletes stored
 * sessions the legacy list no longer contains, and writes an audit event and marker only on the
 * first run.
 */
package app.backup

import android.content.Context
import app.exam.AnomalyDecision
import app.exam.AnomalyDecisionStore
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.PersistedResponse
import app.exam.ResultStore
import app.exam.ReviewStatus
import app.exam.SessionStore
import app.exam.Student
import app.exam.StudentRosterStore
import app.manifest.PackageStore
import app.security.DatabaseKeyProvider
import app.sqlcipher.DatabaseMigrator
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.json.JSONArray
import java.security.MessageDigest

/**
 * DatabaseManager.kt - Opens the SQLCipher-encrypted Room database,
 * reads stored sessions from it and imports sessions from the legacy stores.
 */
class DatabaseManager {

    /**
     * Two independent instances; getDatabase synchronizes on its own instance, so each has its own
     * lock while both read and write the same LorvaVikDatabase.instance.
     */
    companion object {
        @JvmField
        val DEFAULT = DatabaseManager()

        @JvmField
        val ALTERNATE = DatabaseManager()
    }

    // ═══════════════════════════════════════════════════════════
    // getDatabase — SQLCipher-encrypted Room database
    // ═══════════════════════════════════════════════════════════

    fun getDatabase(context: Context): LorvaVikDatabase {
        // Fast path without locking once a database has been published.
        LorvaVikDatabase.instance?.let { return it }

        // Inside the lock, key retrieval, file migration and building happen one caller at a time
        // for this manager instance.
        synchronized(this) {
            val appContext = context.applicationContext
            val passphrase = DatabaseKeyProvider.obtainKey(appContext)
            // Resolves the file inside the app's database directory; the same path goes to the
            // migrator and to the builder, so both work on one file.
            val dbPath = appContext.getDatabasePath("lorvavik.db")

            // Migrate an existing database file to the encrypted format before opening it
            DatabaseMigrator.migrateToEncrypted(appContext, dbPath, passphrase)

            // Re-check after migration
            LorvaVikDatabase.instance?.let { return it }

            val builder = androidx.room.Room.databaseBuilder(
                appContext,
                LorvaVikDatabase::class.java,
                dbPath.absolutePath
            )
            // copyOf gives the factory its own array, so the passphrase array used for migration
            // and the one held by the factory are separate objects.
            val passphraseCopy = passphrase.copyOf()
            builder.openHelperFactory(SupportOpenHelperFactory(passphraseCopy))
            // The spread operator passes the MIGRATIONS array as varargs, so every listed
            // migration is registered before build.
            builder.addMigrations(*LorvaVikDatabase.MIGRATIONS)
            val instance = builder.build()
            // Publishing the instance here lets later calls return early at the fast-path check.
            LorvaVikDatabase.instance = instance
            return instance
        }
    }

    // ═══════════════════════════════════════════════════════════
    // Data operations
    // ═══════════════════════════════════════════════════════════

    suspend fun findEntriesByName(context: Context, name: String?): List<ResponseEntity> {
        // A null name never touches the database and yields an empty list.
        val entries = if (name == null) {
            null
        } else {
            LorvaVikDatabase.manager.getDatabase(context).appDao().getResponses(name)
        }
        return entries ?: emptyList()
    }

    suspend fun loadSnapshot(context: Context, sessionId: String): RoomSessionData? {
        val dao = LorvaVikDatabase.manager.getDatabase(context).appDao()
        // An unknown session id ends the load with null before any other query runs.
        val page = dao.loadSessionPage(sessionId) ?: return null
        // meta may be null; the copies are still built, with the subject fields taken from the
        // fallback values below.
        val meta = dao.getSubject(page.subjectId)
        // Responses are grouped by copy id once, so each sheet finds its own responses with a map
        // lookup instead of another query.
        val perCopy = dao.getResponses(sessionId).groupBy { it.copyId }
        val sheets = dao.getSheets(sessionId).map { sheet ->
            // Warnings are stored as a JSON array of strings; unreadable data yields no warnings
            val warnings = runCatching {
                // For example, the text ["blurred","tilted"] becomes a two-item list in the same
                // order.
                val array = JSONArray(sheet.annotatedFilesJson)
                (0 until array.length()).map { array.getString(it) }
            }.getOrDefault(emptyList())
            // A sheet with no stored responses gets an empty response list, not null.
            val responses = (perCopy[sheet.id] ?: emptyList()).map {
                PersistedResponse(
                    it.question,
                    it.answer,
                    it.selected,
                    it.expected,
                    it.ambiguous,
                    it.fillLevel,
                    it.decisionThreshold,
                    it.manuallyReviewed
                )
            }
            // Arguments are positional, so their order must match the CorrectedCopy constructor
            // exactly.
            CorrectedCopy(
                sheet.id,
                meta?.examId ?: "",
                meta?.title ?: "",
                sheet.exemplar,
                sheet.scoreOn20,
                sheet.rawScore,
                sheet.maximumScore,
                sheet.correctCount,
                sheet.totalQuestions,
                sheet.ambiguousCount,
                sheet.definitive,
                sheet.scannedPages,
                sheet.createdAt,
                sheet.studentCode,
                sheet.manuallyReviewed,
                warnings,
                responses
            )
        }
        val students = dao.getStudents(sessionId).map {
            Student(it.code, it.lastName, it.firstName)
        }
        // associate keeps the last row for a repeated anomalyKey, and a status name that is not a
        // ReviewStatus constant falls back to TO_REVIEW.
        val decisions = dao.getAnomalyDecisions(sessionId).associate {
            it.anomalyKey to AnomalyDecision(
                runCatching { ReviewStatus.valueOf(it.status) }.getOrDefault(ReviewStatus.TO_REVIEW),
                it.note,
                it.updatedAt
            )
        }
        return RoomSessionData(students, sheets, LinkedHashMap(decisions))
    }

    suspend fun loadAllManifests(context: Context): List<ExamSession> {
        val dao = LorvaVikDatabase.manager.getDatabase(context).appDao()
        val page = dao.listSessionPages()
        // mapNotNull drops any session whose subject row is missing, so the result can be shorter
        // than the stored session list.
        return page.mapNotNull { session ->
            val meta = dao.getSubject(session.subjectId)
            meta?.let {
                ExamSession(
                    session.id,
                    session.name,
                    it.examId,
                    it.title,
                    session.createdAt,
                    session.updatedAt,
                    session.closedAt
                )
            }
        }
    }

    // ═══════════════════════════════════════════════════════════
    // Import from the legacy stores into Room
    // ═══════════════════════════════════════════════════════════

    suspend fun migrateLegacyData(context: Context): Int {
        val dao = LorvaVikDatabase.manager.getDatabase(context).appDao()
        // The marker is checked before importing, so the audit event below is written only when no
        // marker existed at the start of this run.
        val firstImport = dao.findLegacyImportMarker() == null
        var count = 0

        val legacy = SessionStore(context).loadSessions() as List<ExamSession>
        for (session in legacy) {
            val sessionId = session.id
            // A session Room already holds keeps its rows: its copies, roster and decisions are
            // written there, not to the legacy stores, which would replace them with nothing.
            if (dao.getSession(sessionId) != null) continue
            val packageStore = PackageStore(context, sessionId)
            // Sessions without a validated manifest or a loadable subject are skipped and not
            // counted, but their ids still count as present in the stale check below, so they are
            // not deleted.
            val manifestJson = packageStore.prefs.getString("validated_manifest", null) ?: continue
            val subject = packageStore.load() ?: continue
            // SHA-256 of the UTF-8 manifest text, with each of the 32 bytes written as two
            // lowercase hex digits, giving 64 characters. Sessions with identical manifest text
            // get the same key.
            val hash = MessageDigest.getInstance("SHA-256")
                .digest(manifestJson.toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }

            val copies = ResultStore(context, sessionId).loadCopies() as List<CorrectedCopy>
            val entity = SubjectEntity(
                hash,
                subject.examId,
                subject.title,
                subject.amcVersion,
                subject.schemaVersion,
                manifestJson,
                session.createdAt
            )
            // The session row refers to its subject only through this hash.
            val sessionEntity = SessionEntity(
                session.id,
                hash,
                session.name,
                session.createdAt,
                session.updatedAt,
                session.closedAt
            )
            val students = (StudentRosterStore(context, sessionId).loadStudents() as List<Student>).map {
                StudentEntity(sessionId, it.code, it.lastName, it.firstName)
            }
            // Warnings are serialized as a JSON array string, the same form loadSnapshot parses
            // back.
            val copyEntities = copies.map { copy ->
                CopyEntity(
                    session.id,
                    copy.id,
                    copy.studentCode,
                    copy.exemplar,
                    copy.scoreOn20,
                    copy.rawScore,
                    copy.maximumScore,
                    copy.correctCount,
                    copy.totalQuestions,
                    copy.ambiguousCount,
                    copy.definitive,
                    copy.scannedPages,
                    copy.createdAt,
                    copy.manuallyReviewed,
                    JSONArray(copy.annotatedFiles).toString()
                )
            }
            // Responses from all copies are flattened into one list, each tagged with its copy id
            // so loadSnapshot can regroup them.
            val responses = ArrayList<ResponseEntity>()
            for (copy in copies) {
                responses.addAll((copy.responses as List<PersistedResponse>).map {
                    ResponseEntity(
                        session.id,
                        copy.id,
                        it.question,
                        it.answer,
                        it.selected,
                        it.expected,
                        it.ambiguous,
                        it.fillLevel,
                        it.decisionThreshold,
                        it.manuallyReviewed
                    )
                })
            }
            // Status is stored by its enum name and read back with ReviewStatus.valueOf.
            val decisions = (AnomalyDecisionStore(context, sessionId).loadDecisions() as Map<String, AnomalyDecision>).map { (key, decision) ->
                AnomalyDecisionEntity(session.id, key, decision.status.name, decision.note, decision.updatedAt)
            }
            dao.importSession(
                RoomSessionSnapshot(entity, sessionEntity, ArrayList(students), ArrayList(copyEntities), responses, ArrayList(decisions))
            )
            // Counted only after importSession returns, so a throwing import does not increase the
            // count.
            count++
        }

        // Drop stored sessions that no longer exist in the legacy store
        val legacyIds = legacy.map { it.id }.toSet()
        // Any stored session id missing from the legacy list is deleted; an empty legacy list
        // therefore removes every stored session.
        val staleIds = dao.getAllSessionIds().filter { !legacyIds.contains(it) }
        for (staleId in staleIds) {
            dao.deleteSession(staleId)
        }
        // Runs after the session deletions, so it works against the final set of stored sessions.
        dao.deleteOrphanSubjects()

        // Later runs import the sessions Room lacks and prune, but they write no audit event and no
        // new marker.
        if (firstImport) {
            dao.insertAuditEvent(
                AuditEventEntity(
                    null,
                    "DATABASE",
                    "v1",
                    "MIGRATION",
                    "$count session(s) import\u00e9e(s) depuis le stockage historique",
                    2
                )
            )
            // The marker records the current time in milliseconds as text; its presence is what
            // the first-import check reads.
            dao.insertLegacyImportMarker(DatabaseMetadataEntity(System.currentTimeMillis().toString()))
        }

        return count
    }
}
