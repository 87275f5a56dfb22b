/*
 * Runs one database operation per instance for the session held in sessionId, with operation
 * choosing what g executes. Read branches map rows of students, responses, sessions, audit events,
 * scan diagnostics, copies, import drafts, anomaly decisions or subjects into matching entities.
 * Delete branches remove the rows of one table tied to the session and return kotlin.Unit.INSTANCE. Every SQL
 * branch follows the same sequence: prepare with M, bind the id, look up column positions by name,
 * step with J, and close the statement in a finally block. Any failure leaves g through
 * sneakyThrow as the original Throwable.
 */
package app.review;

import app.backup.AnomalyDecisionEntity;
import app.backup.AuditEventEntity;
import app.backup.CopyEntity;
import app.backup.ImportDraftEntity;
import app.backup.ResponseEntity;
import app.backup.ScanDiagnosticEntity;
import app.backup.SessionEntity;
import app.backup.StudentEntity;
import app.backup.SubjectEntity;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class SessionQuery implements x3.c_2 {
    /**
     * Selects the branch in g. 0 delegates to B1.t_2.e; 1 and 4 to 9 delete; 2, 3 and 10 to 15
     * read; 16 reads a subject; every other value deletes import drafts.
     */
    public final int operation;
    /**
     * This is the only parameter value any statement receives. Branches that test it for null bind
     * SQL NULL instead, and because = never matches NULL, those queries then return nothing and
     * those deletes remove nothing.
     */
    public final String sessionId;

    public SessionQuery(String sessionId, int operation) {
        this.operation = operation;
        this.sessionId = sessionId;
    }

    /**
     * Looks up at most one subjects row whose id equals sessionId. Nullable text columns become
     * null, schemaVersion is narrowed from long to int, and an empty result gives null rather than
     * an exception.
     */
    private final Object findSubject(Object dbo) throws Exception {
        Object subject;
        SQLiteConnection _connection = (SQLiteConnection) dbo;
        SQLiteStatement compiled = _connection.prepare("SELECT * FROM subjects WHERE id = ?");
        String sessionId = this.sessionId;
        try {
            if (sessionId == null) {
                compiled.bindNull(1);
            } else {
                compiled.bindText(1, sessionId);
            }
            // Positions are looked up by name once, before the first J, so the mapping below does
            // not depend on the column order that SELECT * produces.
            int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "id");
            int examIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "examId");
            int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "title");
            int amcVersionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "amcVersion");
            int schemaVersionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "schemaVersion");
            int manifestJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "manifestJson");
            int importedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "importedAt");
            // J both moves to the first row and reports whether one exists, so false here means no
            // subject matched.
            if (compiled.step()) {
                subject = new SubjectEntity(compiled.isNull(idIndex) ? null : compiled.getText(idIndex), compiled.isNull(examIdIndex) ? null : compiled.getText(examIdIndex), compiled.isNull(titleIndex) ? null : compiled.getText(titleIndex), compiled.isNull(amcVersionIndex) ? null : compiled.getText(amcVersionIndex), (int) compiled.getLong(schemaVersionIndex), compiled.isNull(manifestJsonIndex) ? null : compiled.getText(manifestJsonIndex), compiled.getLong(importedAtIndex));
            } else {
                subject = null;
            }
            return subject;
        } finally {
            // Closing in finally releases the statement on the found path, the not-found path, and
            // when a column read throws.
            compiled.close();
        }
    }

    @Override
    public final Object g(Object obj) {
        Object session;
        Object draft;
        Long closedAt;
        try {
            switch (this.operation) {
                case 0: {
                    // Operation 0 only passes the B1.j_2 argument and sessionId to B1.t_2.e and
                    // returns kotlin.Unit.INSTANCE. No statement is prepared here.
                    B1.t_2.e((B1.j_2) obj, this.sessionId);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    return unit;
                }
                case 1: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM audit_events WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        // One J call runs the delete, and its result is ignored, so deleting zero
                        // rows looks the same to the caller as deleting many.
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 2: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Rows are sorted by lastName, then firstName, then code, so students who
                    // share both names are still ordered by code.
                    SQLiteStatement compiled = _connection.prepare("SELECT * FROM students WHERE sessionId = ? ORDER BY lastName, firstName, code");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int codeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "code");
                        int lastNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "lastName");
                        int firstNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "firstName");
                        // A new list is built on each call, and a session with no students yields
                        // this empty list rather than null.
                        ArrayList students = new ArrayList();
                        while (compiled.step()) {
                            students.add(new StudentEntity(compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex), compiled.isNull(codeIndex) ? null : compiled.getText(codeIndex), compiled.isNull(lastNameIndex) ? null : compiled.getText(lastNameIndex), compiled.isNull(firstNameIndex) ? null : compiled.getText(firstNameIndex)));
                        }
                        return students;
                    } finally {
                        compiled.close();
                    }
                }
                case 3: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Sorting by copyId, question, answer keeps all answers of one copy next to
                    // each other and in question order.
                    SQLiteStatement compiled = _connection.prepare("SELECT * FROM responses WHERE sessionId = ? ORDER BY copyId, question, answer");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int copyIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "copyId");
                        int questionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "question");
                        int answerIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "answer");
                        int selectedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "selected");
                        int expectedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "expected");
                        int ambiguousIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "ambiguous");
                        int fillLevelIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "fillLevel");
                        int decisionThresholdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "decisionThreshold");
                        int manuallyReviewedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "manuallyReviewed");
                        ArrayList responses = new ArrayList();
                        while (compiled.step()) {
                            String rowSessionId = compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex);
                            // copyId stays long, while question and answer are cast to int, so a
                            // stored value outside int range would wrap under Java's narrowing
                            // rules.
                            long copyId = compiled.getLong(copyIdIndex);
                            int question = (int) compiled.getLong(questionIndex);
                            int answer = (int) compiled.getLong(answerIndex);
                            // Flags are stored as integers and read as true for any nonzero value.
                            // For example, 1 or 2 becomes true and only 0 becomes false.
                            boolean selected = ((int) compiled.getLong(selectedIndex)) != 0;
                            boolean expected = ((int) compiled.getLong(expectedIndex)) != 0;
                            boolean ambiguous = ((int) compiled.getLong(ambiguousIndex)) != 0;
                            // Stored doubles are narrowed to float, so fillLevel and
                            // decisionThreshold keep only about seven significant digits.
                            float fillLevel = (float) compiled.getDouble(fillLevelIndex);
                            float decisionThreshold = (float) compiled.getDouble(decisionThresholdIndex);
                            boolean manuallyReviewed = ((int) compiled.getLong(manuallyReviewedIndex)) != 0;
                            responses.add(new ResponseEntity(rowSessionId, copyId, question, answer, selected, expected, ambiguous, fillLevel, decisionThreshold, manuallyReviewed));
                        }
                        return responses;
                    } finally {
                        compiled.close();
                    }
                }
                case 4: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Removes the sessions row whose id matches. The other deletes instead match
                    // the sessionId column of a child table.
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM sessions WHERE id = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 5: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Operation 5 uses the same bind, single J and close pattern as operation 1.
                    // Each delete touches exactly one table, and this class never chains them
                    // together.
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM scan_diagnostics WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 6: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM responses WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 7: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM students WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 8: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM copies WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 9: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM anomaly_decisions WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 10: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("SELECT * FROM sessions WHERE id = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "id");
                        int subjectIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "subjectId");
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "name");
                        int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "createdAt");
                        int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "updatedAt");
                        int closedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "closedAt");
                        // Only the first matching row is mapped, and a missing session returns
                        // null instead of throwing.
                        if (compiled.step()) {
                            String id = compiled.isNull(idIndex) ? null : compiled.getText(idIndex);
                            String subjectId = compiled.isNull(subjectIdIndex) ? null : compiled.getText(subjectIdIndex);
                            String name = compiled.isNull(nameIndex) ? null : compiled.getText(nameIndex);
                            long createdAt = compiled.getLong(createdAtIndex);
                            long updatedAt = compiled.getLong(updatedAtIndex);
                            // closedAt is the only nullable number in this row, kept as a boxed
                            // Long so that a NULL column stays null rather than being read as a
                            // number.
                            if (compiled.isNull(closedAtIndex)) {
                                closedAt = null;
                            } else {
                                closedAt = compiled.getLong(closedAtIndex);
                            }
                            session = new SessionEntity(id, subjectId, name, createdAt, updatedAt, closedAt);
                        } else {
                            session = null;
                        }
                        return session;
                    } finally {
                        compiled.close();
                    }
                }
                case 11: {
                    // The (? IS NULL OR sessionId = ?) filter makes the session optional. With a
                    // null sessionId both placeholders are NULL, the first test holds for every
                    // row, and events from all sessions come back. With an id, only that session's
                    // events match.
                    SQLiteStatement compiled = ((SQLiteConnection) obj).prepare("SELECT * FROM audit_events WHERE (? IS NULL OR sessionId = ?) ORDER BY createdAt DESC");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        // The same value goes to both placeholders, positions 1 and 2, so the NULL
                        // test and the equality test always see the same input.
                        if (sessionId == null) {
                            compiled.bindNull(2);
                        } else {
                            compiled.bindText(2, sessionId);
                        }
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "id");
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int entityTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "entityType");
                        int entityIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "entityId");
                        int actionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "action");
                        int summaryIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "summary");
                        int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "createdAt");
                        int detailsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "detailsJson");
                        // createdAt DESC puts the most recent event first, and events with equal
                        // createdAt have no defined order between them.
                        ArrayList events = new ArrayList();
                        while (compiled.step()) {
                            events.add(new AuditEventEntity(compiled.getLong(idIndex), compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex), compiled.isNull(entityTypeIndex) ? null : compiled.getText(entityTypeIndex), compiled.isNull(entityIdIndex) ? null : compiled.getText(entityIdIndex), compiled.isNull(actionIndex) ? null : compiled.getText(actionIndex), compiled.isNull(summaryIndex) ? null : compiled.getText(summaryIndex), compiled.getLong(createdAtIndex), compiled.isNull(detailsJsonIndex) ? null : compiled.getText(detailsJsonIndex)));
                        }
                        return events;
                    } finally {
                        compiled.close();
                    }
                }
                case 12: {
                    // Uses the same optional filter as the audit query, so a null sessionId lists
                    // diagnostics from every session, newest first.
                    SQLiteStatement compiled = ((SQLiteConnection) obj).prepare("SELECT * FROM scan_diagnostics WHERE (? IS NULL OR sessionId = ?) ORDER BY createdAt DESC");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        if (sessionId == null) {
                            compiled.bindNull(2);
                        } else {
                            compiled.bindText(2, sessionId);
                        }
                        // Twenty-three columns are looked up by name here. Adding a field to
                        // ScanDiagnosticEntity needs both a lookup here and a read in the
                        // constructor call below, placed in the constructor's argument order.
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "id");
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "createdAt");
                        int appVersionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "appVersion");
                        int deviceModelIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "deviceModel");
                        int androidVersionIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "androidVersion");
                        int imageWidthIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "imageWidth");
                        int imageHeightIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "imageHeight");
                        int brightnessIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "brightness");
                        int sharpnessIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sharpness");
                        int qualityAcceptedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "qualityAccepted");
                        int markerCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "markerCount");
                        int geometryConfidenceIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "geometryConfidence");
                        int geometryAcceptedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "geometryAccepted");
                        int perspectiveCorrectedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "perspectiveCorrected");
                        int rotationDegreesIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "rotationDegrees");
                        int signatureIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "signature");
                        int exemplarIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "exemplar");
                        int pageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "page");
                        int identityHashIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "identityHash");
                        int analysisDurationMsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "analysisDurationMs");
                        int resultStatusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "resultStatus");
                        int detailsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "detailsJson");
                        ArrayList diagnostics = new ArrayList();
                        while (compiled.step()) {
                            // exemplar and page become nullable Integer, so an absent value stays
                            // null. Accepted and corrected flags use the nonzero-means-true rule,
                            // and geometryConfidence and rotationDegrees are narrowed to float.
                            diagnostics.add(new ScanDiagnosticEntity(compiled.getLong(idIndex), compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex), compiled.getLong(createdAtIndex), compiled.isNull(appVersionIndex) ? null : compiled.getText(appVersionIndex), compiled.isNull(deviceModelIndex) ? null : compiled.getText(deviceModelIndex), compiled.isNull(androidVersionIndex) ? null : compiled.getText(androidVersionIndex), (int) compiled.getLong(imageWidthIndex), (int) compiled.getLong(imageHeightIndex), (int) compiled.getLong(brightnessIndex), (int) compiled.getLong(sharpnessIndex), ((int) compiled.getLong(qualityAcceptedIndex)) != 0, (int) compiled.getLong(markerCountIndex), (float) compiled.getDouble(geometryConfidenceIndex), ((int) compiled.getLong(geometryAcceptedIndex)) != 0, ((int) compiled.getLong(perspectiveCorrectedIndex)) != 0, (float) compiled.getDouble(rotationDegreesIndex), compiled.isNull(signatureIndex) ? null : compiled.getText(signatureIndex), compiled.isNull(exemplarIndex) ? null : Integer.valueOf((int) compiled.getLong(exemplarIndex)), compiled.isNull(pageIndex) ? null : Integer.valueOf((int) compiled.getLong(pageIndex)), compiled.isNull(identityHashIndex) ? null : compiled.getText(identityHashIndex), compiled.getLong(analysisDurationMsIndex), compiled.isNull(resultStatusIndex) ? null : compiled.getText(resultStatusIndex), compiled.isNull(detailsJsonIndex) ? null : compiled.getText(detailsJsonIndex)));
                        }
                        return diagnostics;
                    } finally {
                        compiled.close();
                    }
                }
                case 13: {
                    // Copies are returned newest first by createdAt.
                    SQLiteStatement compiled = ((SQLiteConnection) obj).prepare("SELECT * FROM copies WHERE sessionId = ? ORDER BY createdAt DESC");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "id");
                        int studentCodeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "studentCode");
                        int exemplarIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "exemplar");
                        int scoreOn20Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "scoreOn20");
                        int rawScoreIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "rawScore");
                        int maximumScoreIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "maximumScore");
                        int correctCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "correctCount");
                        int totalQuestionsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "totalQuestions");
                        int ambiguousCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "ambiguousCount");
                        int definitiveIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "definitive");
                        int scannedPagesIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "scannedPages");
                        int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "createdAt");
                        int manuallyReviewedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "manuallyReviewed");
                        int annotatedFilesJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "annotatedFilesJson");
                        ArrayList copies = new ArrayList();
                        while (compiled.step()) {
                            // scoreOn20, rawScore and maximumScore stay double, while counts and
                            // exemplar are narrowed to int. sessionId, studentCode and
                            // annotatedFilesJson become null when their column is NULL.
                            copies.add(new CopyEntity(compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex), compiled.getLong(idIndex), compiled.isNull(studentCodeIndex) ? null : compiled.getText(studentCodeIndex), (int) compiled.getLong(exemplarIndex), compiled.getDouble(scoreOn20Index), compiled.getDouble(rawScoreIndex), compiled.getDouble(maximumScoreIndex), (int) compiled.getLong(correctCountIndex), (int) compiled.getLong(totalQuestionsIndex), (int) compiled.getLong(ambiguousCountIndex), ((int) compiled.getLong(definitiveIndex)) != 0, (int) compiled.getLong(scannedPagesIndex), compiled.getLong(createdAtIndex), ((int) compiled.getLong(manuallyReviewedIndex)) != 0, compiled.isNull(annotatedFilesJsonIndex) ? null : compiled.getText(annotatedFilesJsonIndex)));
                        }
                        return copies;
                    } finally {
                        compiled.close();
                    }
                }
                case 14: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    SQLiteStatement compiled = _connection.prepare("SELECT * FROM import_drafts WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int subjectFingerprintIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "subjectFingerprint");
                        int payloadJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "payloadJson");
                        int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "updatedAt");
                        // At most one draft is read. Further rows with the same sessionId are
                        // ignored, and no row at all gives null.
                        if (compiled.step()) {
                            String draftSessionId = compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex);
                            String subjectFingerprint = compiled.isNull(subjectFingerprintIndex) ? null : compiled.getText(subjectFingerprintIndex);
                            // The constructor takes updatedAt first, before the session id,
                            // fingerprint and payload, so its argument order differs from the
                            // column lookups above.
                            draft = new ImportDraftEntity(compiled.getLong(updatedAtIndex), draftSessionId, subjectFingerprint, compiled.isNull(payloadJsonIndex) ? null : compiled.getText(payloadJsonIndex));
                        } else {
                            draft = null;
                        }
                        return draft;
                    } finally {
                        compiled.close();
                    }
                }
                case 15: {
                    SQLiteStatement compiled = ((SQLiteConnection) obj).prepare("SELECT * FROM anomaly_decisions WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.bindText(1, sessionId);
                        }
                        int sessionIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "sessionId");
                        int anomalyKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "anomalyKey");
                        int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "status");
                        int noteIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "note");
                        int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(compiled, "updatedAt");
                        ArrayList decisions = new ArrayList();
                        // All decisions for the session are returned in whatever order the query
                        // produces, since it has no ORDER BY.
                        while (compiled.step()) {
                            decisions.add(new AnomalyDecisionEntity(compiled.isNull(sessionIdIndex) ? null : compiled.getText(sessionIdIndex), compiled.isNull(anomalyKeyIndex) ? null : compiled.getText(anomalyKeyIndex), compiled.isNull(statusIndex) ? null : compiled.getText(statusIndex), compiled.isNull(noteIndex) ? null : compiled.getText(noteIndex), compiled.getLong(updatedAtIndex)));
                        }
                        return decisions;
                    } finally {
                        compiled.close();
                    }
                }
                case 16:
                    // Operation 16 hands the connection to findSubject, which binds this.sessionId
                    // to the subjects id placeholder.
                    return findSubject(obj);
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Every operation value not matched above, including negatives and values over
                    // 16, ends here and deletes the session's import_drafts rows.
                    SQLiteStatement compiled = _connection.prepare("DELETE FROM import_drafts WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        compiled.bindText(1, sessionId);
                        compiled.step();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the branches, including the checked Exception that findSubject
            // declares, is rethrown as the same object without wrapping. Writing throw before the
            // call lets the compiler accept that this path returns no value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original exception type
        // reaches the caller. At the call site T is inferred as RuntimeException, which is why g
        // needs no throws clause.
        throw (T) thrown;
    }
}
