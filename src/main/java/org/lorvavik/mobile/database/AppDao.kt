/*
 * The app's data access object: every read and write that BackupRepository, DatabaseManager and
 * DocumentImporter make on the local database, under the names they call. app.backup.Answer
 * implements the single statements on the project's SQL; the transactions that group several of
 * them are written here, as the bodies that Answer runs inside one Room transaction each.
 */
package org.lorvavik.mobile.database

import app.backup.AnomalyDecisionEntity
import app.backup.AuditEventEntity
import app.backup.CopyEntity
import app.backup.DatabaseMetadataEntity
import app.backup.ImportDraftEntity
import app.backup.ResponseEntity
import app.backup.RoomSessionSnapshot
import app.backup.ScanDiagnosticEntity
import app.backup.SessionEntity
import app.backup.StudentEntity
import app.backup.SubjectEntity
import app.exam.Student

interface AppDao {

    // Single statements (app.backup.Answer)

    suspend fun insertScanDiagnostic(diagnostic: ScanDiagnosticEntity)

    suspend fun insertAuditEvent(event: AuditEventEntity)

    /** Any one session row, or null when the database holds no session yet. */
    suspend fun findAnySession(): SessionEntity?

    /** Deletes the diagnostics created before cutoff (epoch ms) and returns how many went. */
    suspend fun deleteScanDiagnosticsOlderThan(cutoff: Long): Int

    suspend fun getCopies(sessionId: String): List<CopyEntity>

    suspend fun getSession(id: String): SessionEntity?

    suspend fun updateSession(session: SessionEntity)

    suspend fun deleteSession(id: String)

    suspend fun getResponses(sessionId: String): List<ResponseEntity>

    suspend fun getSubject(id: String): SubjectEntity?

    suspend fun getStudents(sessionId: String): List<StudentEntity>

    /** The students of every session whose subject has this exam id, one per code. */
    suspend fun getStudentsByExam(examId: String): List<Student>

    suspend fun getAnomalyDecisions(sessionId: String): List<AnomalyDecisionEntity>

    suspend fun listSessionPages(): List<SessionEntity>

    suspend fun getAllSessionIds(): List<String>

    suspend fun deleteOrphanSubjects()

    suspend fun findLegacyImportMarker(): String?

    suspend fun insertLegacyImportMarker(marker: DatabaseMetadataEntity)

    suspend fun loadDraft(sessionId: String): ImportDraftEntity?

    /** Saves the session's draft, replacing the one it had. */
    suspend fun insert(draft: ImportDraftEntity)

    suspend fun deleteDraft(sessionId: String)

    suspend fun upsertSubject(subject: SubjectEntity)

    suspend fun upsertSession(session: SessionEntity)

    suspend fun upsertCopy(copy: CopyEntity)

    suspend fun insertStudents(students: List<StudentEntity>)

    suspend fun insertCopies(copies: List<CopyEntity>)

    suspend fun insertResponses(responses: List<ResponseEntity>)

    suspend fun insertAnomalyDecisions(decisions: List<AnomalyDecisionEntity>)

    suspend fun deleteCopy(sessionId: String, copyId: Long)

    suspend fun deleteResponsesOfCopy(sessionId: String, copyId: Long)

    suspend fun deleteAuditEventsOfSession(sessionId: String)

    suspend fun deleteScanDiagnosticsOfSession(sessionId: String)

    suspend fun deleteResponsesOfSession(sessionId: String)

    suspend fun deleteStudentsOfSession(sessionId: String)

    suspend fun deleteCopiesOfSession(sessionId: String)

    suspend fun deleteAnomalyDecisionsOfSession(sessionId: String)

    /** The audit journal of one session, or of every session when sessionId is null; newest first. */
    suspend fun getAuditEvents(sessionId: String?): List<AuditEventEntity>

    /** The scan diagnostics of one session, or of every session when sessionId is null; newest first. */
    suspend fun getScanDiagnostics(sessionId: String?): List<ScanDiagnosticEntity>

    // Other names the callers use for the same reads

    suspend fun getSheets(sessionId: String): List<CopyEntity> = getCopies(sessionId)

    suspend fun loadSessionPage(id: String): SessionEntity? = getSession(id)

    /**
     * Called right after a session is deleted: its copies, responses, students, decisions and
     * draft go with it (ON DELETE CASCADE), and what is left to settle is the subject it pointed
     * to, which is removed once no session uses it (the same step migrateLegacyData takes after
     * deleting sessions).
     */
    suspend fun recalculateFinalResults() = deleteOrphanSubjects()

    // Transactions (each run whole or not at all by Answer)

    /** Deletes a session with all its rows, its audit trail and its diagnostics. */
    suspend fun deleteSessionRecords(sessionId: String) {
        deleteResponsesOfSession(sessionId)
        deleteCopiesOfSession(sessionId)
        deleteStudentsOfSession(sessionId)
        deleteAnomalyDecisionsOfSession(sessionId)
        deleteDraft(sessionId)
        deleteScanDiagnosticsOfSession(sessionId)
        deleteAuditEventsOfSession(sessionId)
        deleteSession(sessionId)
    }

    suspend fun replaceAnomalies(sessionId: String, decisions: List<AnomalyDecisionEntity>, event: AuditEventEntity) {
        deleteAnomalyDecisionsOfSession(sessionId)
        insertAnomalyDecisions(decisions)
        insertAuditEvent(event)
    }

    suspend fun replaceStudentRoster(sessionId: String, students: List<StudentEntity>, event: AuditEventEntity) {
        deleteStudentsOfSession(sessionId)
        insertStudents(students)
        insertAuditEvent(event)
    }

    suspend fun replaceCopyWithAudit(copy: CopyEntity, responses: List<ResponseEntity>, event: AuditEventEntity) {
        upsertCopy(copy)
        deleteResponsesOfCopy(copy.sessionId, copy.id)
        insertResponses(responses)
        insertAuditEvent(event)
    }

    suspend fun deleteCopyWithAudit(sessionId: String, copyId: Long, event: AuditEventEntity) {
        deleteResponsesOfCopy(sessionId, copyId)
        deleteCopy(sessionId, copyId)
        insertAuditEvent(event)
    }

    suspend fun restoreSessionSnapshot(snapshot: RoomSessionSnapshot, event: AuditEventEntity) {
        importSession(snapshot)
        insertAuditEvent(event)
    }

    /**
     * Writes a whole session: its subject and session rows are inserted or updated, and its
     * students, copies, responses and decisions replace the ones stored, so importing the same
     * session again leaves one copy of each row.
     */
    suspend fun importSession(bundle: RoomSessionSnapshot) {
        val sessionId = bundle.session.id
        upsertSubject(bundle.subject)
        upsertSession(bundle.session)
        deleteResponsesOfSession(sessionId)
        deleteCopiesOfSession(sessionId)
        deleteStudentsOfSession(sessionId)
        deleteAnomalyDecisionsOfSession(sessionId)
        insertStudents(bundle.students as List<StudentEntity>)
        insertCopies(bundle.copies as List<CopyEntity>)
        insertResponses(bundle.responses as List<ResponseEntity>)
        insertAnomalyDecisions(bundle.anomalies as List<AnomalyDecisionEntity>)
    }
}
