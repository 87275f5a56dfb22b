/*
 * Runs one database operation per instance for the session held in sessionId, with operation
 * choosing what g executes. Read branches map rows of students, responses, sessions, audit events,
 * scan diagnostics, copies, import drafts, anomaly decisions or subjects into matching entities.
 * Delete branches remove the rows of one table tied to the session and return j3.p_2.a. Every SQL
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
        J2.a_2 _connection = (J2.a_2) dbo;
        J2.c_2 compiled = _connection.M("SELECT * FROM subjects WHERE id = ?");
        String sessionId = this.sessionId;
        try {
            if (sessionId == null) {
                compiled.bindNull(1);
            } else {
                compiled.z(1, sessionId);
            }
            // Positions are looked up by name once, before the first J, so the mapping below does
            // not depend on the column order that SELECT * produces.
            int idIndex = B2.G_2.A(compiled, "id");
            int examIdIndex = B2.G_2.A(compiled, "examId");
            int titleIndex = B2.G_2.A(compiled, "title");
            int amcVersionIndex = B2.G_2.A(compiled, "amcVersion");
            int schemaVersionIndex = B2.G_2.A(compiled, "schemaVersion");
            int manifestJsonIndex = B2.G_2.A(compiled, "manifestJson");
            int importedAtIndex = B2.G_2.A(compiled, "importedAt");
            // J both moves to the first row and reports whether one exists, so false here means no
            // subject matched.
            if (compiled.J()) {
                subject = new SubjectEntity(compiled.isNull(idIndex) ? null : compiled.h(idIndex), compiled.isNull(examIdIndex) ? null : compiled.h(examIdIndex), compiled.isNull(titleIndex) ? null : compiled.h(titleIndex), compiled.isNull(amcVersionIndex) ? null : compiled.h(amcVersionIndex), (int) compiled.getLong(schemaVersionIndex), compiled.isNull(manifestJsonIndex) ? null : compiled.h(manifestJsonIndex), compiled.getLong(importedAtIndex));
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
                    // returns j3.p_2.a. No statement is prepared here.
                    B1.t_2.e((B1.j_2) obj, this.sessionId);
                    j3.p_2 unit = j3.p_2.a;
                    return unit;
                }
                case 1: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("DELETE FROM audit_events WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        // One J call runs the delete, and its result is ignored, so deleting zero
                        // rows looks the same to the caller as deleting many.
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 2: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    // Rows are sorted by lastName, then firstName, then code, so students who
                    // share both names are still ordered by code.
                    J2.c_2 compiled = _connection.M("SELECT * FROM students WHERE sessionId = ? ORDER BY lastName, firstName, code");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int codeIndex = B2.G_2.A(compiled, "code");
                        int lastNameIndex = B2.G_2.A(compiled, "lastName");
                        int firstNameIndex = B2.G_2.A(compiled, "firstName");
                        // A new list is built on each call, and a session with no students yields
                        // this empty list rather than null.
                        ArrayList students = new ArrayList();
                        while (compiled.J()) {
                            students.add(new StudentEntity(compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex), compiled.isNull(codeIndex) ? null : compiled.h(codeIndex), compiled.isNull(lastNameIndex) ? null : compiled.h(lastNameIndex), compiled.isNull(firstNameIndex) ? null : compiled.h(firstNameIndex)));
                        }
                        return students;
                    } finally {
                        compiled.close();
                    }
                }
                case 3: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    // Sorting by copyId, question, answer keeps all answers of one copy next to
                    // each other and in question order.
                    J2.c_2 compiled = _connection.M("SELECT * FROM responses WHERE sessionId = ? ORDER BY copyId, question, answer");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int copyIdIndex = B2.G_2.A(compiled, "copyId");
                        int questionIndex = B2.G_2.A(compiled, "question");
                        int answerIndex = B2.G_2.A(compiled, "answer");
                        int selectedIndex = B2.G_2.A(compiled, "selected");
                        int expectedIndex = B2.G_2.A(compiled, "expected");
                        int ambiguousIndex = B2.G_2.A(compiled, "ambiguous");
                        int fillLevelIndex = B2.G_2.A(compiled, "fillLevel");
                        int decisionThresholdIndex = B2.G_2.A(compiled, "decisionThreshold");
                        int manuallyReviewedIndex = B2.G_2.A(compiled, "manuallyReviewed");
                        ArrayList responses = new ArrayList();
                        while (compiled.J()) {
                            String rowSessionId = compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex);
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
                    J2.a_2 _connection = (J2.a_2) obj;
                    // Removes the sessions row whose id matches. The other deletes instead match
                    // the sessionId column of a child table.
                    J2.c_2 compiled = _connection.M("DELETE FROM sessions WHERE id = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 5: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    // Operation 5 uses the same bind, single J and close pattern as operation 1.
                    // Each delete touches exactly one table, and this class never chains them
                    // together.
                    J2.c_2 compiled = _connection.M("DELETE FROM scan_diagnostics WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 6: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("DELETE FROM responses WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 7: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("DELETE FROM students WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 8: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("DELETE FROM copies WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 9: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("DELETE FROM anomaly_decisions WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
                        return unit;
                    } finally {
                        compiled.close();
                    }
                }
                case 10: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("SELECT * FROM sessions WHERE id = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        int idIndex = B2.G_2.A(compiled, "id");
                        int subjectIdIndex = B2.G_2.A(compiled, "subjectId");
                        int nameIndex = B2.G_2.A(compiled, "name");
                        int createdAtIndex = B2.G_2.A(compiled, "createdAt");
                        int updatedAtIndex = B2.G_2.A(compiled, "updatedAt");
                        int closedAtIndex = B2.G_2.A(compiled, "closedAt");
                        // Only the first matching row is mapped, and a missing session returns
                        // null instead of throwing.
                        if (compiled.J()) {
                            String id = compiled.isNull(idIndex) ? null : compiled.h(idIndex);
                            String subjectId = compiled.isNull(subjectIdIndex) ? null : compiled.h(subjectIdIndex);
                            String name = compiled.isNull(nameIndex) ? null : compiled.h(nameIndex);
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
                    J2.c_2 compiled = ((J2.a_2) obj).M("SELECT * FROM audit_events WHERE (? IS NULL OR sessionId = ?) ORDER BY createdAt DESC");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        // The same value goes to both placeholders, positions 1 and 2, so the NULL
                        // test and the equality test always see the same input.
                        if (sessionId == null) {
                            compiled.bindNull(2);
                        } else {
                            compiled.z(2, sessionId);
                        }
                        int idIndex = B2.G_2.A(compiled, "id");
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int entityTypeIndex = B2.G_2.A(compiled, "entityType");
                        int entityIdIndex = B2.G_2.A(compiled, "entityId");
                        int actionIndex = B2.G_2.A(compiled, "action");
                        int summaryIndex = B2.G_2.A(compiled, "summary");
                        int createdAtIndex = B2.G_2.A(compiled, "createdAt");
                        int detailsJsonIndex = B2.G_2.A(compiled, "detailsJson");
                        // createdAt DESC puts the most recent event first, and events with equal
                        // createdAt have no defined order between them.
                        ArrayList events = new ArrayList();
                        while (compiled.J()) {
                            events.add(new AuditEventEntity(compiled.getLong(idIndex), compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex), compiled.isNull(entityTypeIndex) ? null : compiled.h(entityTypeIndex), compiled.isNull(entityIdIndex) ? null : compiled.h(entityIdIndex), compiled.isNull(actionIndex) ? null : compiled.h(actionIndex), compiled.isNull(summaryIndex) ? null : compiled.h(summaryIndex), compiled.getLong(createdAtIndex), compiled.isNull(detailsJsonIndex) ? null : compiled.h(detailsJsonIndex)));
                        }
                        return events;
                    } finally {
                        compiled.close();
                    }
                }
                case 12: {
                    // Uses the same optional filter as the audit query, so a null sessionId lists
                    // diagnostics from every session, newest first.
                    J2.c_2 compiled = ((J2.a_2) obj).M("SELECT * FROM scan_diagnostics WHERE (? IS NULL OR sessionId = ?) ORDER BY createdAt DESC");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        if (sessionId == null) {
                            compiled.bindNull(2);
                        } else {
                            compiled.z(2, sessionId);
                        }
                        // Twenty-three columns are looked up by name here. Adding a field to
                        // ScanDiagnosticEntity needs both a lookup here and a read in the
                        // constructor call below, placed in the constructor's argument order.
                        int idIndex = B2.G_2.A(compiled, "id");
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int createdAtIndex = B2.G_2.A(compiled, "createdAt");
                        int appVersionIndex = B2.G_2.A(compiled, "appVersion");
                        int deviceModelIndex = B2.G_2.A(compiled, "deviceModel");
                        int androidVersionIndex = B2.G_2.A(compiled, "androidVersion");
                        int imageWidthIndex = B2.G_2.A(compiled, "imageWidth");
                        int imageHeightIndex = B2.G_2.A(compiled, "imageHeight");
                        int brightnessIndex = B2.G_2.A(compiled, "brightness");
                        int sharpnessIndex = B2.G_2.A(compiled, "sharpness");
                        int qualityAcceptedIndex = B2.G_2.A(compiled, "qualityAccepted");
                        int markerCountIndex = B2.G_2.A(compiled, "markerCount");
                        int geometryConfidenceIndex = B2.G_2.A(compiled, "geometryConfidence");
                        int geometryAcceptedIndex = B2.G_2.A(compiled, "geometryAccepted");
                        int perspectiveCorrectedIndex = B2.G_2.A(compiled, "perspectiveCorrected");
                        int rotationDegreesIndex = B2.G_2.A(compiled, "rotationDegrees");
                        int signatureIndex = B2.G_2.A(compiled, "signature");
                        int exemplarIndex = B2.G_2.A(compiled, "exemplar");
                        int pageIndex = B2.G_2.A(compiled, "page");
                        int identityHashIndex = B2.G_2.A(compiled, "identityHash");
                        int analysisDurationMsIndex = B2.G_2.A(compiled, "analysisDurationMs");
                        int resultStatusIndex = B2.G_2.A(compiled, "resultStatus");
                        int detailsJsonIndex = B2.G_2.A(compiled, "detailsJson");
                        ArrayList diagnostics = new ArrayList();
                        while (compiled.J()) {
                            // exemplar and page become nullable Integer, so an absent value stays
                            // null. Accepted and corrected flags use the nonzero-means-true rule,
                            // and geometryConfidence and rotationDegrees are narrowed to float.
                            diagnostics.add(new ScanDiagnosticEntity(compiled.getLong(idIndex), compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex), compiled.getLong(createdAtIndex), compiled.isNull(appVersionIndex) ? null : compiled.h(appVersionIndex), compiled.isNull(deviceModelIndex) ? null : compiled.h(deviceModelIndex), compiled.isNull(androidVersionIndex) ? null : compiled.h(androidVersionIndex), (int) compiled.getLong(imageWidthIndex), (int) compiled.getLong(imageHeightIndex), (int) compiled.getLong(brightnessIndex), (int) compiled.getLong(sharpnessIndex), ((int) compiled.getLong(qualityAcceptedIndex)) != 0, (int) compiled.getLong(markerCountIndex), (float) compiled.getDouble(geometryConfidenceIndex), ((int) compiled.getLong(geometryAcceptedIndex)) != 0, ((int) compiled.getLong(perspectiveCorrectedIndex)) != 0, (float) compiled.getDouble(rotationDegreesIndex), compiled.isNull(signatureIndex) ? null : compiled.h(signatureIndex), compiled.isNull(exemplarIndex) ? null : Integer.valueOf((int) compiled.getLong(exemplarIndex)), compiled.isNull(pageIndex) ? null : Integer.valueOf((int) compiled.getLong(pageIndex)), compiled.isNull(identityHashIndex) ? null : compiled.h(identityHashIndex), compiled.getLong(analysisDurationMsIndex), compiled.isNull(resultStatusIndex) ? null : compiled.h(resultStatusIndex), compiled.isNull(detailsJsonIndex) ? null : compiled.h(detailsJsonIndex)));
                        }
                        return diagnostics;
                    } finally {
                        compiled.close();
                    }
                }
                case 13: {
                    // Copies are returned newest first by createdAt.
                    J2.c_2 compiled = ((J2.a_2) obj).M("SELECT * FROM copies WHERE sessionId = ? ORDER BY createdAt DESC");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int idIndex = B2.G_2.A(compiled, "id");
                        int studentCodeIndex = B2.G_2.A(compiled, "studentCode");
                        int exemplarIndex = B2.G_2.A(compiled, "exemplar");
                        int scoreOn20Index = B2.G_2.A(compiled, "scoreOn20");
                        int rawScoreIndex = B2.G_2.A(compiled, "rawScore");
                        int maximumScoreIndex = B2.G_2.A(compiled, "maximumScore");
                        int correctCountIndex = B2.G_2.A(compiled, "correctCount");
                        int totalQuestionsIndex = B2.G_2.A(compiled, "totalQuestions");
                        int ambiguousCountIndex = B2.G_2.A(compiled, "ambiguousCount");
                        int definitiveIndex = B2.G_2.A(compiled, "definitive");
                        int scannedPagesIndex = B2.G_2.A(compiled, "scannedPages");
                        int createdAtIndex = B2.G_2.A(compiled, "createdAt");
                        int manuallyReviewedIndex = B2.G_2.A(compiled, "manuallyReviewed");
                        int annotatedFilesJsonIndex = B2.G_2.A(compiled, "annotatedFilesJson");
                        ArrayList copies = new ArrayList();
                        while (compiled.J()) {
                            // scoreOn20, rawScore and maximumScore stay double, while counts and
                            // exemplar are narrowed to int. sessionId, studentCode and
                            // annotatedFilesJson become null when their column is NULL.
                            copies.add(new CopyEntity(compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex), compiled.getLong(idIndex), compiled.isNull(studentCodeIndex) ? null : compiled.h(studentCodeIndex), (int) compiled.getLong(exemplarIndex), compiled.getDouble(scoreOn20Index), compiled.getDouble(rawScoreIndex), compiled.getDouble(maximumScoreIndex), (int) compiled.getLong(correctCountIndex), (int) compiled.getLong(totalQuestionsIndex), (int) compiled.getLong(ambiguousCountIndex), ((int) compiled.getLong(definitiveIndex)) != 0, (int) compiled.getLong(scannedPagesIndex), compiled.getLong(createdAtIndex), ((int) compiled.getLong(manuallyReviewedIndex)) != 0, compiled.isNull(annotatedFilesJsonIndex) ? null : compiled.h(annotatedFilesJsonIndex)));
                        }
                        return copies;
                    } finally {
                        compiled.close();
                    }
                }
                case 14: {
                    J2.a_2 _connection = (J2.a_2) obj;
                    J2.c_2 compiled = _connection.M("SELECT * FROM import_drafts WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int subjectFingerprintIndex = B2.G_2.A(compiled, "subjectFingerprint");
                        int payloadJsonIndex = B2.G_2.A(compiled, "payloadJson");
                        int updatedAtIndex = B2.G_2.A(compiled, "updatedAt");
                        // At most one draft is read. Further rows with the same sessionId are
                        // ignored, and no row at all gives null.
                        if (compiled.J()) {
                            String draftSessionId = compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex);
                            String subjectFingerprint = compiled.isNull(subjectFingerprintIndex) ? null : compiled.h(subjectFingerprintIndex);
                            // The constructor takes updatedAt first, before the session id,
                            // fingerprint and payload, so its argument order differs from the
                            // column lookups above.
                            draft = new ImportDraftEntity(compiled.getLong(updatedAtIndex), draftSessionId, subjectFingerprint, compiled.isNull(payloadJsonIndex) ? null : compiled.h(payloadJsonIndex));
                        } else {
                            draft = null;
                        }
                        return draft;
                    } finally {
                        compiled.close();
                    }
                }
                case 15: {
                    J2.c_2 compiled = ((J2.a_2) obj).M("SELECT * FROM anomaly_decisions WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        if (sessionId == null) {
                            compiled.bindNull(1);
                        } else {
                            compiled.z(1, sessionId);
                        }
                        int sessionIdIndex = B2.G_2.A(compiled, "sessionId");
                        int anomalyKeyIndex = B2.G_2.A(compiled, "anomalyKey");
                        int statusIndex = B2.G_2.A(compiled, "status");
                        int noteIndex = B2.G_2.A(compiled, "note");
                        int updatedAtIndex = B2.G_2.A(compiled, "updatedAt");
                        ArrayList decisions = new ArrayList();
                        // All decisions for the session are returned in whatever order the query
                        // produces, since it has no ORDER BY.
                        while (compiled.J()) {
                            decisions.add(new AnomalyDecisionEntity(compiled.isNull(sessionIdIndex) ? null : compiled.h(sessionIdIndex), compiled.isNull(anomalyKeyIndex) ? null : compiled.h(anomalyKeyIndex), compiled.isNull(statusIndex) ? null : compiled.h(statusIndex), compiled.isNull(noteIndex) ? null : compiled.h(noteIndex), compiled.getLong(updatedAtIndex)));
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
                    J2.a_2 _connection = (J2.a_2) obj;
                    // Every operation value not matched above, including negatives and values over
                    // 16, ends here and deletes the session's import_drafts rows.
                    J2.c_2 compiled = _connection.M("DELETE FROM import_drafts WHERE sessionId = ?");
                    String sessionId = this.sessionId;
                    try {
                        compiled.z(1, sessionId);
                        compiled.J();
                        j3.p_2 unit = j3.p_2.a;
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
