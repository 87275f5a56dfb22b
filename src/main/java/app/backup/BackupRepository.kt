/*
 * Persists scan diagnostics, technical errors, roster imports, anomaly decisions, corrected copies
 * and whole restored sessions through the app DAO, and purges old diagnostics and session files.
 * Every public suspend function takes the same Mutex first, so writes from this object run one at
 * a time. The functions map domain objects (CaptureAnalysis, CorrectedCopy, Student,
 * AnomalyDecision) to entities and hand them to a DAO call, usually along with an audit event
 * built by auditEvent. Identity codes and manifest text are stored as SHA-256 hex digests rather
 * than as raw text. Free-text audit and error fields pass through SensitiveDataGuard.sanitize
 * first.
 */
package app.backup

import amc.reader.CaptureAnalysis
import amc.reader.QuestionReading
import android.content.Context
import android.os.Build
import app.exam.AnomalyDecision
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.PersistedResponse
import app.exam.SessionStore
import app.exam.Student
import app.manifest.AmcSubject
import app.sqlcipher.DigitSanitizer as SensitiveDataGuard
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.security.MessageDigest
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.json.JSONArray
import org.json.JSONObject

object BackupRepository {

    /**
     * Shared by every public function here. kotlinx Mutex is not reentrant, so code already inside
     * withLock must not call another public function of this object, or it will suspend forever.
     * The private auditEvent does not lock and is fine to call.
     */
    private val writeMutex = Mutex()

    suspend fun saveScanResult(
        context: Context,
        sessionId: String,
        analysis: CaptureAnalysis
    ) = writeMutex.withLock {
        val correction = analysis.correctionResult
        val code = analysis.codeResult
        val detection = analysis.pageDetection
        // The details blob keeps the per-question reading data as JSON text. When correction is
        // null it has "ambiguousCount" 0 and an empty "questions" array.
        val detailsJson = JSONObject().apply {
            put("geometryMessage", detection.message)
            put("source", analysis.source.name)
            put("codeConfidence", code.confidence)
            put("codeMessage", code.message)
            put("ambiguousCount", correction?.ambiguousCount ?: 0)
            // org.json's put with a null value removes the key, so "scoreOn20" is absent rather
            // than null when there is no correction.
            put("scoreOn20", correction?.scoreOn20)
            put("questions", JSONArray().apply {
                (correction?.readings as List<QuestionReading>?).orEmpty().forEach { reading ->
                    put(JSONObject().apply {
                        put("question", reading.question)
                        put("selected", JSONArray(reading.selectedAnswers.toList()))
                        put("ambiguous", JSONArray(reading.ambiguousAnswers.toList()))
                        put("threshold", reading.decisionThreshold)
                        // Keys are answer.toString(), because JSON object keys must be strings. An
                        // answer 3 with level 0.8 becomes "3": 0.8.
                        put("fillLevels", JSONObject().apply {
                            reading.fillLevels.forEach { (answer, level) ->
                                put(answer.toString(), level)
                            }
                        })
                    })
                }
            })
        }.toString()
        // A null or blank identity code gives a null hash. Otherwise the code's bytes are hashed
        // and each digest byte is formatted as two lowercase hex digits, for 64 characters in
        // total. A byte of -1 formats as "ff".
        val identityCodeHash = analysis.identityResult?.code?.takeIf { it.isNotBlank() }?.let { sourceCode ->
            MessageDigest.getInstance("SHA-256")
                .digest(sourceCode.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
        // The checks run in order and the first failure wins. A capture that fails quality and
        // geometry is stored as REJECTED_QUALITY. An accepted capture with a non-definitive
        // correction is AMBIGUOUS.
        val resultStatus = when {
            !analysis.qualityAccepted -> "REJECTED_QUALITY"
            !detection.geometryAccepted -> "REJECTED_GEOMETRY"
            correction == null -> "UNRECOGNIZED"
            !correction.definitive -> "AMBIGUOUS"
            else -> "ACCEPTED"
        }

        // trim() only drops the trailing space when Build.MODEL is empty. The two Build strings
        // are repeated verbatim in saveTechnicalError.
        LorvaVikDatabase.getDatabase(context).appDao().insertScanDiagnostic(
            ScanDiagnosticEntity(
                sessionId,
                "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
                "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                analysis.width,
                analysis.height,
                analysis.brightness,
                analysis.sharpness,
                analysis.qualityAccepted,
                detection.markers.size,
                detection.confidence,
                detection.geometryAccepted,
                analysis.perspectiveCorrected,
                analysis.rotationDegrees,
                code.signature,
                code.exemplarNumber,
                analysis.amcPage,
                identityCodeHash,
                analysis.analysisDurationMs,
                resultStatus,
                detailsJson
            )
        )
        Unit
    }

    /**
     * Does nothing when the DAO finds any session. Legacy migration is attempted only when
     * findAnySession returns null.
     */
    suspend fun cleanupOrphans(context: Context) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // Falls back to migrating the legacy data when the lookup returns nothing
        if (dao.findAnySession() == null) {
            DatabaseManager.DEFAULT.migrateLegacyData(context)
        }
    }

    suspend fun purgeOlderThan(context: Context, retentionDays: Int): Int =
        writeMutex.withLock {
            // Clamps the retention to between 7 and 365 days. A request for 3 days keeps 7, a
            // request for 1000 keeps 365, and 30 stays 30.
            val bounded = retentionDays.coerceIn(7, 365).toLong()
            // For 30 days the subtraction is 30 × 86,400,000 = 2,592,000,000 ms. Diagnostics older
            // than that cutoff are deleted, and the DAO's returned count is the function result.
            val cutoff = System.currentTimeMillis() - bounded * 24L * 60L * 60L * 1_000L
            LorvaVikDatabase.getDatabase(context).appDao().deleteScanDiagnosticsOlderThan(cutoff)
        }

    suspend fun purgeBackupFiles(context: Context, sessionId: String): SessionDeletionReport =
        writeMutex.withLock {
            val dao = LorvaVikDatabase.getDatabase(context).appDao()
            // Copies are read before deleteSessionRecords runs, so their file lists and ids are
            // captured even if that call removes those rows.
            val copies = dao.getCopies(sessionId)
            // A copy whose annotatedFilesJson does not parse as a JSON array of strings
            // contributes no paths instead of aborting the purge.
            val annotatedFiles = copies.flatMap { copy ->
                runCatching {
                    JSONArray(copy.annotatedFilesJson)
                        .let { array -> List(array.length()) { index -> array.getString(index) } }
                }.getOrDefault(emptyList())
            }
            dao.deleteSessionRecords(sessionId)

            // The canonical form resolves symbolic links and ".." segments, so the prefix test
            // below compares real locations.
            val root = File(context.filesDir, "corrected").canonicalFile
            var deletedAnnotatedFiles = 0
            var failedDeletions = 0
            annotatedFiles.forEach { path ->
                runCatching {
                    val file = File(path).canonicalFile
                    // A path that does not resolve under the corrected directory throws here.
                    // runCatching catches it and counts a failed deletion, and the file is left
                    // untouched. Appending the separator keeps a sibling such as "corrected2/x"
                    // from matching.
                    require(file.path.startsWith(root.path + File.separator))
                    // A file that is already gone is counted as deleted, so a repeated purge does
                    // not report failures for it.
                    if (!file.exists() || file.delete()) deletedAnnotatedFiles++ else failedDeletions++
                }.onFailure { failedDeletions++ }
            }
            val copyIds = copies.map { copy -> copy.id }
            // Copy 42 yields the prefix "42-page-", which matches "42-page-1.jpg" but not
            // "420-page-1.jpg". Deleted originals are added to deletedAnnotatedFiles.
            val originalPrefixes = copyIds.map { copyId -> "$copyId-page-" }
            // listFiles returns null when the directory is missing or unreadable, and the safe
            // calls then skip the step.
            File(context.filesDir, "originals").listFiles()
                ?.filter { file ->
                    file.isFile && originalPrefixes.any(file.name::startsWith)
                }
                ?.forEach { file ->
                    if (file.delete()) deletedAnnotatedFiles++ else failedDeletions++
                }

            var deletedBackupFiles = 0
            // Backups are matched by the "<sessionId>-" name prefix. Files whose deletion fails
            // add to the same failedDeletions counter as the two steps above.
            File(context.filesDir, "session-backups").listFiles()
                ?.filter { file -> file.isFile && file.name.startsWith("$sessionId-") }
                ?.forEach { file ->
                    if (file.delete()) deletedBackupFiles++ else failedDeletions++
                }

            // deletedCopies is the number of copy rows read before deletion, not a count returned
            // by the DAO.
            SessionDeletionReport(
                copies.size,
                deletedAnnotatedFiles,
                deletedBackupFiles,
                failedDeletions
            )
        }

    suspend fun saveTechnicalError(
        context: Context,
        sessionId: String?,
        errorCode: String,
        safeMessage: String
    ) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // The message is cut to 500 characters before sanitizing, so the stored text is at most
        // the sanitized form of those 500 characters.
        val details = JSONObject()
            .put("errorCode", errorCode)
            .put("message", SensitiveDataGuard.sanitize(safeMessage.take(500)))
            .toString()
        // There is no capture to describe, so numeric fields are zero, flags are false and
        // identity fields are null. resultStatus TECHNICAL_ERROR and the errorCode in detailsJson
        // set these rows apart. sessionId may be null for errors outside a session.
        dao.insertScanDiagnostic(
            ScanDiagnosticEntity(
                sessionId,
                "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
                "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                0,
                0,
                0,
                0,
                false,
                0,
                0f,
                false,
                false,
                0f,
                null,
                null,
                null,
                null,
                0,
                "TECHNICAL_ERROR",
                details
            )
        )
        Unit
    }

    suspend fun saveAnomalies(
        context: Context,
        sessionId: String,
        decisions: Map<String, AnomalyDecision>,
        resourceId: String,
        summary: String
    ) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // Map keys become anomalyId. An empty map produces an empty list, which is still passed
        // with an audit event.
        val entities = decisions.map { (anomalyId, decision) ->
            AnomalyDecisionEntity(
                sessionId,
                anomalyId,
                decision.status.name,
                decision.note,
                decision.updatedAt
            )
        }
        // The decision list and its audit event go to the DAO in a single call.
        dao.replaceAnomalies(
            sessionId = sessionId,
            decisions = entities,
            event = auditEvent(
                sessionId,
                "ANOMALY",
                resourceId,
                "DECISION",
                summary
            )
        )
        Unit
    }

    suspend fun importStudentRoster(
        context: Context,
        sessionId: String,
        students: List<Student>
    ) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // Positional arguments follow StudentEntity's parameter order: session, code, last name,
        // first name.
        val entities = students.map {
            StudentEntity(sessionId, it.code, it.lastName, it.firstName)
        }
        dao.replaceStudentRoster(
            sessionId = sessionId,
            students = entities,
            event = auditEvent(
                sessionId,
                "STUDENT_ROSTER",
                sessionId,
                "IMPORT",
                "Liste de ${students.size} étudiant(s) importée"
            )
        )
        Unit
    }

    suspend fun restoreSession(
        context: Context,
        session: ExamSession,
        subject: AmcSubject,
        sourceManifestJson: String,
        students: List<Student>,
        copies: List<CorrectedCopy>,
        anomalyDecisions: Map<String, AnomalyDecision>
    ) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // The subject id is the hex SHA-256 of the exact manifest text. Identical text always maps
        // to the same subject id, while any change in whitespace or key order gives a new one.
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(sourceManifestJson.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // The whole snapshot and its audit event go to the DAO in a single call. Copies keep their
        // own ids, and responses are flattened across copies and carry their copyId.
        dao.restoreSessionSnapshot(
            RoomSessionSnapshot(
                SubjectEntity(
                    hash,
                    subject.examId,
                    subject.title,
                    subject.amcVersion,
                    subject.schemaVersion,
                    sourceManifestJson,
                    session.createdAt
                ),
                SessionEntity(
                    session.id,
                    hash,
                    session.name,
                    session.createdAt,
                    session.updatedAt,
                    session.closedAt
                ),
                ArrayList(students.map {
                    StudentEntity(session.id, it.code, it.lastName, it.firstName)
                }),
                ArrayList(copies.map { copy ->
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
                }),
                ArrayList(copies.flatMap { copy ->
                    (copy.responses as List<PersistedResponse>).map { response ->
                        ResponseEntity(
                            session.id,
                            copy.id,
                            response.question,
                            response.answer,
                            response.selected,
                            response.expected,
                            response.ambiguous,
                            response.fillLevel,
                            response.decisionThreshold,
                            response.manuallyReviewed
                        )
                    }
                }),
                ArrayList(anomalyDecisions.map { (anomalyId, decision) ->
                    AnomalyDecisionEntity(
                        session.id,
                        anomalyId,
                        decision.status.name,
                        decision.note,
                        decision.updatedAt
                    )
                })
            ),
            auditEvent(
                sessionId = session.id,
                entityType = "SESSION",
                entityId = session.id,
                action = "RESTORE",
                summary = "Session restaurée atomiquement depuis une sauvegarde"
            )
        )
        Unit
    }

    suspend fun saveCopy(
        context: Context,
        sessionId: String,
        copy: CorrectedCopy,
        action: String,
        summary: String
    ) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        // Same field mapping as the copies in restoreSession. annotatedFiles is stored as JSON
        // array text, the format purgeBackupFiles parses back.
        val copyEntity = CopyEntity(
            sessionId,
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

        val responses = (copy.responses as List<PersistedResponse>).map { response ->
            ResponseEntity(
                sessionId,
                copy.id,
                response.question,
                response.answer,
                response.selected,
                response.expected,
                response.ambiguous,
                response.fillLevel,
                response.decisionThreshold,
                response.manuallyReviewed
            )
        }

        // The copy, its responses and the audit event are handed over together. The copy's numeric
        // id is turned into the audit entity id string.
        dao.replaceCopyWithAudit(
            copy = copyEntity,
            responses = responses,
            event = auditEvent(
                sessionId,
                "COPY",
                copy.id.toString(),
                action,
                summary
            )
        )
        Unit
    }

    suspend fun updateCopyStatus(
        context: Context,
        sessionId: String?,
        entityType: String,
        entityId: String,
        action: String,
        summary: String
    ) = writeMutex.withLock {
        val db = LorvaVikDatabase.getDatabase(context)
        val dao = db.appDao()

        // Fetch single source of truth to get accurate title and timestamps
        val session = sessionId?.let { sid ->
            (SessionStore(context).loadSessions() as List<ExamSession>).firstOrNull { it.id == sid }
        }

        // Room's row is compared with the session list read from SessionStore. Both lookups are
        // skipped when sessionId is null.
        val sessionEntity = sessionId?.let { dao.getSession(it) }

        // DELETE is checked first, so it removes the session even when neither lookup found it.
        // Final results are then recalculated after the deletion.
        if (sessionId != null && action == "DELETE") {
            dao.deleteSession(sessionId)
            dao.recalculateFinalResults()
        } else if (sessionEntity != null && session != null) {
            // Only name, updatedAt and closedAt are copied from the stored session. The other
            // columns, including subjectId, keep Room's values. When Room has the row but
            // SessionStore does not, nothing is updated.
            val updated = SessionEntity(
                sessionEntity.id,
                sessionEntity.subjectId,
                session.name,
                sessionEntity.createdAt,
                session.updatedAt,
                session.closedAt
            )
            dao.updateSession(updated)
        } else if (sessionEntity == null && session != null) {
            // Session exists in JSON but not yet in Room, migrate it
            DatabaseManager.DEFAULT.migrateLegacyData(context)
        }

        // An audit event is written on every path, including a null sessionId and the case where
        // no branch ran. A null from sanitize is stored as an empty string.
        dao.insertAuditEvent(
            AuditEventEntity(
                sessionId,
                entityType,
                entityId,
                action,
                SensitiveDataGuard.sanitize(summary) ?: "",
                0
            )
        )
        Unit
    }

    /**
     * Builds the audit entity without inserting it. entityId and summary are sanitized, with null
     * results replaced by "", while sessionId, entityType and action pass through unchanged.
     */
    private fun auditEvent(
        sessionId: String?,
        entityType: String,
        entityId: String,
        action: String,
        summary: String
    ) = AuditEventEntity(
        sessionId,
        entityType,
        SensitiveDataGuard.sanitize(entityId) ?: "",
        action,
        SensitiveDataGuard.sanitize(summary) ?: "",
        0
    )

    /**
     * The copy id and a DELETE audit event go to the DAO together. The numeric id is stringified
     * for the event's entityId.
     */
    suspend fun deleteCopy(context: Context, sessionId: String, copyId: Long) = writeMutex.withLock {
        val dao = LorvaVikDatabase.getDatabase(context).appDao()
        dao.deleteCopyWithAudit(
            sessionId = sessionId,
            copyId = copyId,
            event = auditEvent(
                sessionId,
                "COPY",
                copyId.toString(),
                "DELETE",
                "Copie supprimée"
            )
        )
        Unit
    }
}
