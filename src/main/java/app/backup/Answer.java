/*
 * The implementation of AppDao, written by hand as Room's compiler would have generated it: each
 * statement runs on a connection that DBUtil.performSuspending takes from the database, with the
 * project's SQL, its update adapters (EntityUpdateAdapter) and its statement and transaction
 * lambdas (PruneScanDiagnosticsAction, DispatchToHandlersAction, SaveOrReplaceAction,
 * SaveCopyAction). A transaction runs AppDao's own body inside DBUtil.performInTransactionSuspending,
 * reached through the static accessors at the end (replaceCopies, saveCopies, insertAuditEvent ...).
 * The INSERT statements are those of AppUtils(kind), in the same kind numbering.
 */
package app.backup;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.exam.Student;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.lorvavik.mobile.database.AppDao;

public final class Answer implements AppDao {
    public final RoomDatabase __db;
    public final b3.l_2<Object> copyInsertAdapter = new InsertAdapter(0);
    public final b3.l_2<Object> responseInsertAdapter = new InsertAdapter(1);
    public final b3.l_2<Object> anomalyInsertAdapter = new InsertAdapter(2);
    public final b3.l_2<Object> auditEventInsertAdapter = new InsertAdapter(4);
    public final b3.l_2<Object> diagnosticInsertAdapter = new InsertAdapter(5);
    public final b3.l_2<Object> metadataInsertAdapter = new InsertAdapter(6);
    public final b3.l_2<Object> studentInsertAdapter = new InsertAdapter(9);
    public final EntityUpsertAdapter<Object> copyUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(0), new EntityUpdateAdapter(0));
    public final EntityUpsertAdapter<Object> draftUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(3), new EntityUpdateAdapter(3));
    public final EntityUpsertAdapter<Object> subjectUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(7), new EntityUpdateAdapter(4));
    public final EntityUpsertAdapter<Object> sessionUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(8), new EntityUpdateAdapter(5));
    public final EntityUpdateAdapter sessionUpdateAdapter = new EntityUpdateAdapter(5);

    public Answer(RoomDatabase db) {
        this.__db = db;
    }

    // Statements

    private Object read(String sql, Object key, Function1<SQLiteStatement, Object> rows, Continuation continuation) {
        return DBUtil.performSuspending(__db, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                bind(statement, 1, key);
                return rows.invoke(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /** A read whose two placeholders both take sessionId (SQL NULL when it is null): "(? IS NULL OR sessionId = ?)". */
    private Object readOfSession(String sql, String sessionId, Function1<SQLiteStatement, Object> rows, Continuation continuation) {
        return DBUtil.performSuspending(__db, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                for (int index = 1; index <= 2; index++) {
                    if (sessionId == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindText(index, sessionId);
                    }
                }
                return rows.invoke(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    private Object write(String sql, Object first, Object second, Continuation continuation) {
        return DBUtil.performSuspending(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                bind(statement, 1, first);
                bind(statement, 2, second);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    private Object perform(Function1<SQLiteConnection, Object> block, Continuation continuation) {
        return DBUtil.performSuspending(__db, false, true, block, continuation);
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value instanceof String) {
            statement.bindText(index, (String) value);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        }
    }

    @Override
    public Object insertScanDiagnostic(ScanDiagnosticEntity diagnostic, Continuation continuation) {
        return perform(connection -> {
            diagnosticInsertAdapter.insert(connection, diagnostic);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertAuditEvent(AuditEventEntity event, Continuation continuation) {
        return perform(connection -> {
            auditEventInsertAdapter.insert(connection, event);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object findAnySession(Continuation continuation) {
        return read("SELECT * FROM sessions LIMIT 1", null, statement -> first(sessions(statement)), continuation);
    }

    @Override
    public Object deleteScanDiagnosticsOlderThan(long cutoff, Continuation continuation) {
        return perform(new PruneScanDiagnosticsAction(0, cutoff), continuation);
    }

    @Override
    public Object getCopies(String sessionId, Continuation continuation) {
        return read("SELECT * FROM copies WHERE sessionId = ? ORDER BY createdAt DESC", sessionId, Answer::copies, continuation);
    }

    @Override
    public Object getSession(String id, Continuation continuation) {
        return read("SELECT * FROM sessions WHERE id = ?", id, statement -> first(sessions(statement)), continuation);
    }

    @Override
    public Object updateSession(SessionEntity session, Continuation continuation) {
        return perform(connection -> {
            sessionUpdateAdapter.handle(connection, session);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteSession(String id, Continuation continuation) {
        return write("DELETE FROM sessions WHERE id = ?", id, null, continuation);
    }

    @Override
    public Object getResponses(String sessionId, Continuation continuation) {
        return read("SELECT * FROM responses WHERE sessionId = ? ORDER BY copyId, question, answer", sessionId, Answer::responses, continuation);
    }

    @Override
    public Object getSubject(String id, Continuation continuation) {
        return read("SELECT * FROM subjects WHERE id = ?", id, statement -> first(subjects(statement)), continuation);
    }

    @Override
    public Object getStudents(String sessionId, Continuation continuation) {
        return read("SELECT * FROM students WHERE sessionId = ? ORDER BY lastName, firstName, code", sessionId, Answer::students, continuation);
    }

    @Override
    public Object getStudentsByExam(String examId, Continuation continuation) {
        return read("SELECT DISTINCT students.code, students.lastName, students.firstName FROM students"
                + " INNER JOIN sessions ON sessions.id = students.sessionId"
                + " INNER JOIN subjects ON subjects.id = sessions.subjectId"
                + " WHERE subjects.examId = ? ORDER BY students.lastName, students.firstName, students.code", examId, statement -> {
            ArrayList<Student> students = new ArrayList<>();
            while (statement.step()) {
                students.add(new Student(statement.getText(0), statement.getText(1), statement.getText(2)));
            }
            return students;
        }, continuation);
    }

    @Override
    public Object getAnomalyDecisions(String sessionId, Continuation continuation) {
        return read("SELECT * FROM anomaly_decisions WHERE sessionId = ?", sessionId, Answer::anomalyDecisions, continuation);
    }

    @Override
    public Object listSessionPages(Continuation continuation) {
        return read("SELECT * FROM sessions ORDER BY updatedAt DESC", null, Answer::sessions, continuation);
    }

    @Override
    public Object getAllSessionIds(Continuation continuation) {
        return read("SELECT id FROM sessions", null, statement -> {
            ArrayList<String> ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.isNull(0) ? null : statement.getText(0));
            }
            return ids;
        }, continuation);
    }

    @Override
    public Object deleteOrphanSubjects(Continuation continuation) {
        return write("DELETE FROM subjects WHERE id NOT IN (SELECT DISTINCT subjectId FROM sessions)", null, null, continuation);
    }

    @Override
    public Object findLegacyImportMarker(Continuation continuation) {
        return read("SELECT value FROM database_metadata WHERE `key` = ?", "shared_preferences_snapshot_v1",
                statement -> (statement.step() && !statement.isNull(0)) ? statement.getText(0) : null, continuation);
    }

    @Override
    public Object insertLegacyImportMarker(DatabaseMetadataEntity marker, Continuation continuation) {
        return perform(connection -> {
            metadataInsertAdapter.insert(connection, marker);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object loadDraft(String sessionId, Continuation continuation) {
        return read("SELECT * FROM import_drafts WHERE sessionId = ?", sessionId, statement -> {
            int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
            int subjectFingerprintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectFingerprint");
            int payloadJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payloadJson");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
            if (!statement.step()) {
                return null;
            }
            return new ImportDraftEntity(statement.getLong(updatedAtIndex), text(statement, sessionIdIndex),
                    text(statement, subjectFingerprintIndex), text(statement, payloadJsonIndex));
        }, continuation);
    }

    @Override
    public Object insert(ImportDraftEntity draft, Continuation continuation) {
        return perform(connection -> {
            draftUpsertAdapter.upsert(connection, draft);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteDraft(String sessionId, Continuation continuation) {
        return write("DELETE FROM import_drafts WHERE sessionId = ?", sessionId, null, continuation);
    }

    @Override
    public Object upsertSubject(SubjectEntity subject, Continuation continuation) {
        return perform(connection -> {
            subjectUpsertAdapter.upsert(connection, subject);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object upsertSession(SessionEntity session, Continuation continuation) {
        return perform(connection -> {
            sessionUpsertAdapter.upsert(connection, session);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object upsertCopy(CopyEntity copy, Continuation continuation) {
        return perform(connection -> {
            copyUpsertAdapter.upsert(connection, copy);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertStudents(List students, Continuation continuation) {
        return perform(connection -> {
            studentInsertAdapter.insert(connection, students);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertCopies(List copies, Continuation continuation) {
        return perform(new DispatchToHandlersAction(this, copies, 0), continuation);
    }

    @Override
    public Object insertResponses(List responses, Continuation continuation) {
        return perform(new DispatchToHandlersAction(this, responses, 1), continuation);
    }

    @Override
    public Object insertAnomalyDecisions(List decisions, Continuation continuation) {
        return perform(connection -> {
            anomalyInsertAdapter.insert(connection, decisions);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteCopy(String sessionId, long copyId, Continuation continuation) {
        return write("DELETE FROM copies WHERE sessionId = ? AND id = ?", sessionId, copyId, continuation);
    }

    @Override
    public Object deleteResponsesOfCopy(String sessionId, long copyId, Continuation continuation) {
        return write("DELETE FROM responses WHERE sessionId = ? AND copyId = ?", sessionId, copyId, continuation);
    }

    @Override
    public Object deleteAuditEventsOfSession(String sessionId, Continuation continuation) {
        return write("DELETE FROM audit_events WHERE sessionId = ?", sessionId, null, continuation);
    }

    @Override
    public Object deleteScanDiagnosticsOfSession(String sessionId, Continuation continuation) {
        return write("DELETE FROM scan_diagnostics WHERE sessionId = ?", sessionId, null, continuation);
    }

    @Override
    public Object deleteResponsesOfSession(String sessionId, Continuation continuation) {
        return write("DELETE FROM responses WHERE sessionId = ?", sessionId, null, continuation);
    }

    @Override
    public Object deleteStudentsOfSession(String sessionId, Continuation continuation) {
        return write("DELETE FROM students WHERE sessionId = ?", sessionId, null, continuation);
    }

    @Override
    public Object deleteCopiesOfSession(String sessionId, Continuation continuation) {
        return write("DELETE FROM copies WHERE sessionId = ?", sessionId, null, continuation);
    }

    @Override
    public Object deleteAnomalyDecisionsOfSession(String sessionId, Continuation continuation) {
        return write("DELETE FROM anomaly_decisions WHERE sessionId = ?", sessionId, null, continuation);
    }

    // Transactions: AppDao's bodies, run whole or not at all

    @Override
    public Object deleteSessionRecords(String sessionId, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, (Function1<Continuation<Object>, Object>) inner -> loadSession(this, sessionId, inner), continuation);
    }

    @Override
    public Object replaceAnomalies(String sessionId, List decisions, AuditEventEntity event, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, new SaveOrReplaceAction(this, sessionId, new ArrayList<>(decisions), event, 1), continuation);
    }

    @Override
    public Object replaceStudentRoster(String sessionId, List students, AuditEventEntity event, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, new SaveOrReplaceAction(this, sessionId, new ArrayList<>(students), event, 0), continuation);
    }

    @Override
    public Object replaceCopyWithAudit(CopyEntity copy, List responses, AuditEventEntity event, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, (Function1<Continuation<Object>, Object>) inner -> saveCopy(this, copy, responses, event, inner), continuation);
    }

    @Override
    public Object deleteCopyWithAudit(String sessionId, long copyId, AuditEventEntity event, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, new SaveCopyAction(this, sessionId, copyId, event), continuation);
    }

    @Override
    public Object restoreSessionSnapshot(RoomSessionSnapshot snapshot, AuditEventEntity event, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, (Function1<Continuation<Object>, Object>) inner -> saveAuditEvent(this, snapshot, event, inner), continuation);
    }

    @Override
    public Object importSession(RoomSessionSnapshot bundle, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, (Function1<Continuation<Object>, Object>) inner -> saveResponses(this, bundle, inner), continuation);
    }

    /** replaceStudentRoster's body. */
    public static Object replaceCopies(Answer answer, String sessionId, ArrayList students, AuditEventEntity event, Continuation continuation) {
        return answer.rosterBody(sessionId, students, event, continuation);
    }

    /** replaceAnomalies' body. */
    public static Object saveCopies(Answer answer, String sessionId, ArrayList decisions, AuditEventEntity event, Continuation continuation) {
        return answer.anomaliesBody(sessionId, decisions, event, continuation);
    }

    /** deleteCopyWithAudit's body. */
    public static Object insertAuditEvent(Answer answer, String sessionId, long copyId, AuditEventEntity event, Continuation continuation) {
        return answer.deleteCopyBody(sessionId, copyId, event, continuation);
    }

    /** replaceCopyWithAudit's body. */
    public static Object saveCopy(Answer answer, CopyEntity copy, List responses, AuditEventEntity event, Continuation continuation) {
        return answer.copyBody(copy, responses, event, continuation);
    }

    /** restoreSessionSnapshot's body. */
    public static Object saveAuditEvent(Answer answer, RoomSessionSnapshot snapshot, AuditEventEntity event, Continuation continuation) {
        return answer.restoreBody(snapshot, event, continuation);
    }

    /** importSession's body. */
    public static Object saveResponses(Answer answer, RoomSessionSnapshot bundle, Continuation continuation) {
        return answer.importBody(bundle, continuation);
    }

    /** deleteSessionRecords' body. */
    public static Object loadSession(Answer answer, String sessionId, Continuation continuation) {
        return answer.deleteSessionBody(sessionId, continuation);
    }

    private Object rosterBody(String sessionId, List students, AuditEventEntity event, Continuation continuation) {
        return AppDao.super.replaceStudentRoster(sessionId, students, event, continuation);
    }

    private Object anomaliesBody(String sessionId, List decisions, AuditEventEntity event, Continuation continuation) {
        return AppDao.super.replaceAnomalies(sessionId, decisions, event, continuation);
    }

    private Object deleteCopyBody(String sessionId, long copyId, AuditEventEntity event, Continuation continuation) {
        return AppDao.super.deleteCopyWithAudit(sessionId, copyId, event, continuation);
    }

    private Object copyBody(CopyEntity copy, List responses, AuditEventEntity event, Continuation continuation) {
        return AppDao.super.replaceCopyWithAudit(copy, responses, event, continuation);
    }

    private Object restoreBody(RoomSessionSnapshot snapshot, AuditEventEntity event, Continuation continuation) {
        return AppDao.super.restoreSessionSnapshot(snapshot, event, continuation);
    }

    private Object importBody(RoomSessionSnapshot bundle, Continuation continuation) {
        return AppDao.super.importSession(bundle, continuation);
    }

    private Object deleteSessionBody(String sessionId, Continuation continuation) {
        return AppDao.super.deleteSessionRecords(sessionId, continuation);
    }

    @Override
    public Object getAuditEvents(String sessionId, Continuation continuation) {
        return readOfSession("SELECT * FROM audit_events WHERE (? IS NULL OR sessionId = ?) ORDER BY createdAt DESC", sessionId,
                Answer::auditEvents, continuation);
    }

    @Override
    public Object getScanDiagnostics(String sessionId, Continuation continuation) {
        return readOfSession("SELECT * FROM scan_diagnostics WHERE (? IS NULL OR sessionId = ?) ORDER BY createdAt DESC", sessionId,
                Answer::scanDiagnostics, continuation);
    }

    // Rows to entities, columns found by name as SELECT * gives them

    private static Object first(List rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String text(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static int column(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    private static List sessions(SQLiteStatement statement) {
        int idIndex = column(statement, "id");
        int subjectIdIndex = column(statement, "subjectId");
        int nameIndex = column(statement, "name");
        int createdAtIndex = column(statement, "createdAt");
        int updatedAtIndex = column(statement, "updatedAt");
        int closedAtIndex = column(statement, "closedAt");
        ArrayList<SessionEntity> rows = new ArrayList<>();
        while (statement.step()) {
            Long closedAt = statement.isNull(closedAtIndex) ? null : statement.getLong(closedAtIndex);
            rows.add(new SessionEntity(text(statement, idIndex), text(statement, subjectIdIndex), text(statement, nameIndex),
                    statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex), closedAt));
        }
        return rows;
    }

    private static List subjects(SQLiteStatement statement) {
        int idIndex = column(statement, "id");
        int examIdIndex = column(statement, "examId");
        int titleIndex = column(statement, "title");
        int amcVersionIndex = column(statement, "amcVersion");
        int schemaVersionIndex = column(statement, "schemaVersion");
        int manifestJsonIndex = column(statement, "manifestJson");
        int importedAtIndex = column(statement, "importedAt");
        ArrayList<SubjectEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new SubjectEntity(text(statement, idIndex), text(statement, examIdIndex), text(statement, titleIndex),
                    text(statement, amcVersionIndex), (int) statement.getLong(schemaVersionIndex),
                    text(statement, manifestJsonIndex), statement.getLong(importedAtIndex)));
        }
        return rows;
    }

    private static List students(SQLiteStatement statement) {
        int sessionIdIndex = column(statement, "sessionId");
        int codeIndex = column(statement, "code");
        int lastNameIndex = column(statement, "lastName");
        int firstNameIndex = column(statement, "firstName");
        ArrayList<StudentEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new StudentEntity(text(statement, sessionIdIndex), text(statement, codeIndex),
                    text(statement, lastNameIndex), text(statement, firstNameIndex)));
        }
        return rows;
    }

    private static List copies(SQLiteStatement statement) {
        int sessionIdIndex = column(statement, "sessionId");
        int idIndex = column(statement, "id");
        int studentCodeIndex = column(statement, "studentCode");
        int exemplarIndex = column(statement, "exemplar");
        int scoreOn20Index = column(statement, "scoreOn20");
        int rawScoreIndex = column(statement, "rawScore");
        int maximumScoreIndex = column(statement, "maximumScore");
        int correctCountIndex = column(statement, "correctCount");
        int totalQuestionsIndex = column(statement, "totalQuestions");
        int ambiguousCountIndex = column(statement, "ambiguousCount");
        int definitiveIndex = column(statement, "definitive");
        int scannedPagesIndex = column(statement, "scannedPages");
        int createdAtIndex = column(statement, "createdAt");
        int manuallyReviewedIndex = column(statement, "manuallyReviewed");
        int annotatedFilesJsonIndex = column(statement, "annotatedFilesJson");
        ArrayList<CopyEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new CopyEntity(text(statement, sessionIdIndex), statement.getLong(idIndex), text(statement, studentCodeIndex),
                    (int) statement.getLong(exemplarIndex), statement.getDouble(scoreOn20Index), statement.getDouble(rawScoreIndex),
                    statement.getDouble(maximumScoreIndex), (int) statement.getLong(correctCountIndex),
                    (int) statement.getLong(totalQuestionsIndex), (int) statement.getLong(ambiguousCountIndex),
                    statement.getLong(definitiveIndex) != 0, (int) statement.getLong(scannedPagesIndex),
                    statement.getLong(createdAtIndex), statement.getLong(manuallyReviewedIndex) != 0,
                    text(statement, annotatedFilesJsonIndex)));
        }
        return rows;
    }

    private static List responses(SQLiteStatement statement) {
        int sessionIdIndex = column(statement, "sessionId");
        int copyIdIndex = column(statement, "copyId");
        int questionIndex = column(statement, "question");
        int answerIndex = column(statement, "answer");
        int selectedIndex = column(statement, "selected");
        int expectedIndex = column(statement, "expected");
        int ambiguousIndex = column(statement, "ambiguous");
        int fillLevelIndex = column(statement, "fillLevel");
        int decisionThresholdIndex = column(statement, "decisionThreshold");
        int manuallyReviewedIndex = column(statement, "manuallyReviewed");
        ArrayList<ResponseEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new ResponseEntity(text(statement, sessionIdIndex), statement.getLong(copyIdIndex),
                    (int) statement.getLong(questionIndex), (int) statement.getLong(answerIndex),
                    statement.getLong(selectedIndex) != 0, statement.getLong(expectedIndex) != 0,
                    statement.getLong(ambiguousIndex) != 0, (float) statement.getDouble(fillLevelIndex),
                    (float) statement.getDouble(decisionThresholdIndex), statement.getLong(manuallyReviewedIndex) != 0));
        }
        return rows;
    }

    private static List auditEvents(SQLiteStatement statement) {
        int idIndex = column(statement, "id");
        int sessionIdIndex = column(statement, "sessionId");
        int entityTypeIndex = column(statement, "entityType");
        int entityIdIndex = column(statement, "entityId");
        int actionIndex = column(statement, "action");
        int summaryIndex = column(statement, "summary");
        int createdAtIndex = column(statement, "createdAt");
        int detailsJsonIndex = column(statement, "detailsJson");
        ArrayList<AuditEventEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new AuditEventEntity(statement.getLong(idIndex), text(statement, sessionIdIndex), text(statement, entityTypeIndex),
                    text(statement, entityIdIndex), text(statement, actionIndex), text(statement, summaryIndex),
                    statement.getLong(createdAtIndex), text(statement, detailsJsonIndex)));
        }
        return rows;
    }

    private static List scanDiagnostics(SQLiteStatement statement) {
        int idIndex = column(statement, "id");
        int sessionIdIndex = column(statement, "sessionId");
        int createdAtIndex = column(statement, "createdAt");
        int appVersionIndex = column(statement, "appVersion");
        int deviceModelIndex = column(statement, "deviceModel");
        int androidVersionIndex = column(statement, "androidVersion");
        int imageWidthIndex = column(statement, "imageWidth");
        int imageHeightIndex = column(statement, "imageHeight");
        int brightnessIndex = column(statement, "brightness");
        int sharpnessIndex = column(statement, "sharpness");
        int qualityAcceptedIndex = column(statement, "qualityAccepted");
        int markerCountIndex = column(statement, "markerCount");
        int geometryConfidenceIndex = column(statement, "geometryConfidence");
        int geometryAcceptedIndex = column(statement, "geometryAccepted");
        int perspectiveCorrectedIndex = column(statement, "perspectiveCorrected");
        int rotationDegreesIndex = column(statement, "rotationDegrees");
        int signatureIndex = column(statement, "signature");
        int exemplarIndex = column(statement, "exemplar");
        int pageIndex = column(statement, "page");
        int identityHashIndex = column(statement, "identityHash");
        int analysisDurationMsIndex = column(statement, "analysisDurationMs");
        int resultStatusIndex = column(statement, "resultStatus");
        int detailsJsonIndex = column(statement, "detailsJson");
        ArrayList<ScanDiagnosticEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new ScanDiagnosticEntity(statement.getLong(idIndex), text(statement, sessionIdIndex),
                    statement.getLong(createdAtIndex), text(statement, appVersionIndex), text(statement, deviceModelIndex),
                    text(statement, androidVersionIndex), (int) statement.getLong(imageWidthIndex),
                    (int) statement.getLong(imageHeightIndex), (int) statement.getLong(brightnessIndex),
                    (int) statement.getLong(sharpnessIndex), statement.getLong(qualityAcceptedIndex) != 0,
                    (int) statement.getLong(markerCountIndex), (float) statement.getDouble(geometryConfidenceIndex),
                    statement.getLong(geometryAcceptedIndex) != 0, statement.getLong(perspectiveCorrectedIndex) != 0,
                    (float) statement.getDouble(rotationDegreesIndex), text(statement, signatureIndex),
                    statement.isNull(exemplarIndex) ? null : (int) statement.getLong(exemplarIndex),
                    statement.isNull(pageIndex) ? null : (int) statement.getLong(pageIndex), text(statement, identityHashIndex),
                    statement.getLong(analysisDurationMsIndex), text(statement, resultStatusIndex), text(statement, detailsJsonIndex)));
        }
        return rows;
    }

    private static List anomalyDecisions(SQLiteStatement statement) {
        int sessionIdIndex = column(statement, "sessionId");
        int anomalyKeyIndex = column(statement, "anomalyKey");
        int statusIndex = column(statement, "status");
        int noteIndex = column(statement, "note");
        int updatedAtIndex = column(statement, "updatedAt");
        ArrayList<AnomalyDecisionEntity> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new AnomalyDecisionEntity(text(statement, sessionIdIndex), text(statement, anomalyKeyIndex),
                    text(statement, statusIndex), text(statement, noteIndex), statement.getLong(updatedAtIndex)));
        }
        return rows;
    }

    /** The INSERT of one table, by AppUtils' kind: 0 copies, 1 responses, 2 anomaly_decisions,
     * 3 import_drafts, 4 audit_events, 5 scan_diagnostics, 6 database_metadata, 7 subjects,
     * 8 sessions, any other students. */
    static final class InsertAdapter extends b3.l_2<Object> {
        final int kind;

        InsertAdapter(int kind) {
            this.kind = kind;
        }

        @Override
        protected String createQuery() {
            return new AppUtils(kind).insertQuery();
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            new AppUtils(kind).bindInsertValues(statement, entity);
        }
    }
}
