/*
 * Binds the fields of one of seven entity types to a parameterized UPDATE and supplies that
 * UPDATE's SQL text. The variant field is set once in the constructor and drives both h and u, so
 * the statement text and the binding order always come from the same case. h fills the SET
 * placeholders in column order, then binds the entity's key columns a second time for the WHERE
 * clause. As a result, the row whose key matches the entity is overwritten with the entity's
 * current values. A variant paired with the wrong entity class fails on the cast in h.
 */
package app.backup;

/**
 * Room update adapter shared by several entities; the variant selects the entity type and the
 * matching UPDATE statement.
 */
public final class EntityUpdateAdapter extends F.c_2 {
    /**
     * Chooses the table: 0 is copies, 1 responses, 2 anomaly_decisions, 3 import_drafts, 4
     * subjects and 5 sessions. Any other value means students, because both switches send
     * unmatched values to their default branch.
     */
    public final int variant;

    public EntityUpdateAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Bound positions must line up one to one with the ? marks in the string u returns for the
     * same variant, so adding or reordering a column means changing both methods together. Null
     * object fields become SQL NULL through bindNull and other strings go through bindText. Booleans are
     * stored as 1 or 0, and numbers go through bindLong or bindDouble.
     */
    @Override
    public final void h(androidx.sqlite.SQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException before anything is bound if the entity does
                // not match the variant.
                CopyEntity copyEntity = (CopyEntity) entity;
                String copySessionId = copyEntity.sessionId;
                // The key values are read once into locals so the same values feed both the SET
                // list and the WHERE clause at positions 16 and 17.
                long copyId = copyEntity.id;
                if (copySessionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, copySessionId);
                }
                supportSQLiteStatement.bindLong(2, copyId);
                String studentCode = copyEntity.studentCode;
                if (studentCode == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, studentCode);
                }
                supportSQLiteStatement.bindLong(4, copyEntity.exemplar);
                supportSQLiteStatement.bindDouble(5, copyEntity.scoreOn20);
                supportSQLiteStatement.bindDouble(6, copyEntity.rawScore);
                supportSQLiteStatement.bindDouble(7, copyEntity.maximumScore);
                supportSQLiteStatement.bindLong(8, copyEntity.correctCount);
                supportSQLiteStatement.bindLong(9, copyEntity.totalQuestions);
                supportSQLiteStatement.bindLong(10, copyEntity.ambiguousCount);
                // definitive, and manuallyReviewed below, are written as 1 for true and 0 for
                // false.
                supportSQLiteStatement.bindLong(11, copyEntity.definitive ? 1L : 0L);
                supportSQLiteStatement.bindLong(12, copyEntity.scannedPages);
                supportSQLiteStatement.bindLong(13, copyEntity.createdAt);
                supportSQLiteStatement.bindLong(14, copyEntity.manuallyReviewed ? 1L : 0L);
                String annotatedFilesJson = copyEntity.annotatedFilesJson;
                if (annotatedFilesJson == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindText(15, annotatedFilesJson);
                }
                // Positions 16 and 17 form the WHERE key. A copy with sessionId "s1" and id 42
                // binds "s1" at 1 and 16 and binds 42 at 2 and 17. Only that row is rewritten, and
                // its key columns keep the same values.
                if (copySessionId == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindText(16, copySessionId);
                }
                // Each case ends in return; without it control would fall into the next case and
                // cast the same entity to another class.
                supportSQLiteStatement.bindLong(17, copyId);
                return;
            case 1:
                ResponseEntity responseEntity = (ResponseEntity) entity;
                String responseSessionId = responseEntity.sessionId;
                // answer, question and copyId are read once because, with sessionId, they form the
                // four-part key that is bound again at positions 11 to 14.
                int answer = responseEntity.answer;
                int question = responseEntity.question;
                long responseCopyId = responseEntity.copyId;
                if (responseSessionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, responseSessionId);
                }
                supportSQLiteStatement.bindLong(2, responseCopyId);
                supportSQLiteStatement.bindLong(3, question);
                supportSQLiteStatement.bindLong(4, answer);
                supportSQLiteStatement.bindLong(5, responseEntity.selected ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, responseEntity.expected ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, responseEntity.ambiguous ? 1L : 0L);
                supportSQLiteStatement.bindDouble(8, responseEntity.fillLevel);
                supportSQLiteStatement.bindDouble(9, responseEntity.decisionThreshold);
                supportSQLiteStatement.bindLong(10, responseEntity.manuallyReviewed ? 1L : 0L);
                // The WHERE clause needs the whole key. For sessionId "s1", copy 7, question 3 and
                // answer 2, positions 11 to 14 receive "s1", 7, 3 and 2, so only that one answer
                // row is updated.
                if (responseSessionId == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindText(11, responseSessionId);
                }
                supportSQLiteStatement.bindLong(12, responseCopyId);
                supportSQLiteStatement.bindLong(13, question);
                supportSQLiteStatement.bindLong(14, answer);
                return;
            case 2:
                AnomalyDecisionEntity anomalyDecisionEntity = (AnomalyDecisionEntity) entity;
                String anomalySessionId = anomalyDecisionEntity.sessionId;
                String anomalyKey = anomalyDecisionEntity.anomalyKey;
                if (anomalySessionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, anomalySessionId);
                }
                if (anomalyKey == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindText(2, anomalyKey);
                }
                // status and note accept null like the key strings do, and an absent value is
                // written as SQL NULL.
                String status = anomalyDecisionEntity.status;
                if (status == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, status);
                }
                String note = anomalyDecisionEntity.note;
                if (note == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindText(4, note);
                }
                supportSQLiteStatement.bindLong(5, anomalyDecisionEntity.updatedAt);
                // Positions 6 and 7 repeat sessionId and anomalyKey, the pair that picks out the
                // decision row.
                if (anomalySessionId == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindText(6, anomalySessionId);
                }
                if (anomalyKey == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindText(7, anomalyKey);
                    return;
                }
            case 3:
                ImportDraftEntity importDraftEntity = (ImportDraftEntity) entity;
                String draftSessionId = importDraftEntity.sessionId;
                if (draftSessionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, draftSessionId);
                }
                // Each text field of the draft is checked for null separately, so a missing value
                // is written as NULL instead of failing here.
                String subjectFingerprint = importDraftEntity.subjectFingerprint;
                if (subjectFingerprint == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindText(2, subjectFingerprint);
                }
                String payloadJson = importDraftEntity.payloadJson;
                if (payloadJson == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, payloadJson);
                }
                supportSQLiteStatement.bindLong(4, importDraftEntity.updatedAt);
                // import_drafts is matched on sessionId alone, the column SchemaMigration declares
                // as that table's primary key, so position 5 addresses at most one draft.
                if (draftSessionId == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindText(5, draftSessionId);
                    return;
                }
            case 4:
                SubjectEntity subjectEntity = (SubjectEntity) entity;
                String subjectId = subjectEntity.id;
                if (subjectId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, subjectId);
                }
                String examId = subjectEntity.examId;
                if (examId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindText(2, examId);
                }
                String title = subjectEntity.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, title);
                }
                String amcVersion = subjectEntity.amcVersion;
                if (amcVersion == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindText(4, amcVersion);
                }
                supportSQLiteStatement.bindLong(5, subjectEntity.schemaVersion);
                String manifestJson = subjectEntity.manifestJson;
                if (manifestJson == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindText(6, manifestJson);
                }
                supportSQLiteStatement.bindLong(7, subjectEntity.importedAt);
                // subjects are matched on id alone, which is bound again at position 8.
                if (subjectId == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindText(8, subjectId);
                    return;
                }
            case 5:
                SessionEntity sessionEntity = (SessionEntity) entity;
                String sessionId = sessionEntity.id;
                if (sessionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, sessionId);
                }
                String sessionSubjectId = sessionEntity.subjectId;
                if (sessionSubjectId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindText(2, sessionSubjectId);
                }
                String name = sessionEntity.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, name);
                }
                supportSQLiteStatement.bindLong(4, sessionEntity.createdAt);
                supportSQLiteStatement.bindLong(5, sessionEntity.updatedAt);
                // closedAt is a nullable Long. A session with no close time stores NULL in column
                // 6; otherwise the value is unboxed for bindLong.
                Long closedAt = sessionEntity.closedAt;
                if (closedAt == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, closedAt.longValue());
                }
                // Position 7 repeats the session id for the WHERE clause.
                if (sessionId == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindText(7, sessionId);
                    return;
                }
            default:
                // Every variant other than 0 to 5 lands here, so the entity must be a
                // StudentEntity.
                StudentEntity studentEntity = (StudentEntity) entity;
                String studentSessionId = studentEntity.sessionId;
                String code = studentEntity.code;
                if (studentSessionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindText(1, studentSessionId);
                }
                if (code == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindText(2, code);
                }
                String lastName = studentEntity.lastName;
                if (lastName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindText(3, lastName);
                }
                String firstName = studentEntity.firstName;
                if (firstName == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindText(4, firstName);
                }
                // Positions 5 and 6 repeat sessionId and code, the student's key within a session.
                if (studentSessionId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindText(5, studentSessionId);
                }
                if (code == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                } else {
                    supportSQLiteStatement.bindText(6, code);
                    return;
                }
        }
    }

    /**
     * Returns the SQL that h binds into. The placeholder counts per variant are 17, 14, 7, 5, 8, 7
     * and 6, matching the highest position h binds in the same case.
     */
    @Override
    public final String u() {
        switch (this.variant) {
            case 0:
                // Fifteen SET columns come first, then two WHERE columns. The key columns appear
                // in both lists, so they are rewritten with the same value they are matched on.
                return "UPDATE `copies` SET `sessionId` = ?,`id` = ?,`studentCode` = ?,`exemplar` = ?,`scoreOn20` = ?,`rawScore` = ?,`maximumScore` = ?,`correctCount` = ?,`totalQuestions` = ?,`ambiguousCount` = ?,`definitive` = ?,`scannedPages` = ?,`createdAt` = ?,`manuallyReviewed` = ?,`annotatedFilesJson` = ? WHERE `sessionId` = ? AND `id` = ?";
            case 1:
                return "UPDATE `responses` SET `sessionId` = ?,`copyId` = ?,`question` = ?,`answer` = ?,`selected` = ?,`expected` = ?,`ambiguous` = ?,`fillLevel` = ?,`decisionThreshold` = ?,`manuallyReviewed` = ? WHERE `sessionId` = ? AND `copyId` = ? AND `question` = ? AND `answer` = ?";
            case 2:
                return "UPDATE `anomaly_decisions` SET `sessionId` = ?,`anomalyKey` = ?,`status` = ?,`note` = ?,`updatedAt` = ? WHERE `sessionId` = ? AND `anomalyKey` = ?";
            case 3:
                // Only sessionId selects the row, so subjectFingerprint and payloadJson can change
                // without changing which draft is hit.
                return "UPDATE `import_drafts` SET `sessionId` = ?,`subjectFingerprint` = ?,`payloadJson` = ?,`updatedAt` = ? WHERE `sessionId` = ?";
            case 4:
                return "UPDATE `subjects` SET `id` = ?,`examId` = ?,`title` = ?,`amcVersion` = ?,`schemaVersion` = ?,`manifestJson` = ?,`importedAt` = ? WHERE `id` = ?";
            case 5:
                // closedAt is the only column here that h may fill with either NULL or a number.
                return "UPDATE `sessions` SET `id` = ?,`subjectId` = ?,`name` = ?,`createdAt` = ?,`updatedAt` = ?,`closedAt` = ? WHERE `id` = ?";
            default:
                return "UPDATE `students` SET `sessionId` = ?,`code` = ?,`lastName` = ?,`firstName` = ? WHERE `sessionId` = ? AND `code` = ?";
        }
    }
}
