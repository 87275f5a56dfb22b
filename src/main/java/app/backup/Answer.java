/*
 * The implementation of AppDao, written by hand as Room's compiler would have generated it: each
 * statement runs on a connection that DBUtil.performSuspending takes from the database, with the
 * project's statement lambdas (SessionQuery, ResultMapper, DeleteOrDrawAction,
 * PruneScanDiagnosticsAction, DispatchToHandlersAction), its update adapters (EntityUpdateAdapter)
 * and its transaction lambdas (SaveOrReplaceAction, SaveCopyAction); findAnySession and
 * getStudentsByExam, which the project has no SQL for, read their own. A transaction runs AppDao's
 * own body inside DBUtil.performInTransactionSuspending, reached through the static accessors at
 * the end (replaceCopies, saveCopies, insertAuditEvent ...).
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
import app.review.SessionQuery;
import app.sync.ResultMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.lorvavik.mobile.database.AppDao;

public final class Answer implements AppDao {
    /**
     * The database every statement and transaction below runs against; it is final, so it is set
     * once by the constructor and never replaced.
     */
    public final RoomDatabase __db;
    /**
     * Each plain insert field gets its own InsertAdapter kind. The kind picks both the SQL text
     * and how an entity's fields are bound, so a field and its kind must name the same table, e.g.
     * kind 4 for the audit events written by insertAuditEvent.
     */
    public final b3.l_2<Object> copyInsertAdapter = new InsertAdapter(0);
    public final b3.l_2<Object> responseInsertAdapter = new InsertAdapter(1);
    public final b3.l_2<Object> anomalyInsertAdapter = new InsertAdapter(2);
    public final b3.l_2<Object> auditEventInsertAdapter = new InsertAdapter(4);
    public final b3.l_2<Object> diagnosticInsertAdapter = new InsertAdapter(5);
    public final b3.l_2<Object> metadataInsertAdapter = new InsertAdapter(6);
    public final b3.l_2<Object> studentInsertAdapter = new InsertAdapter(9);
    /**
     * Each upsert adapter pairs an insert with an update for the same table. Room's
     * EntityUpsertAdapter tries the insert first and falls back to the update on a unique-key
     * conflict. The update adapters use their own numbering, so subjects pair insert kind 7 with
     * update kind 4, and sessions pair 8 with 5.
     */
    public final EntityUpsertAdapter<Object> copyUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(0), new EntityUpdateAdapter(0));
    public final EntityUpsertAdapter<Object> draftUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(3), new EntityUpdateAdapter(3));
    public final EntityUpsertAdapter<Object> subjectUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(7), new EntityUpdateAdapter(4));
    public final EntityUpsertAdapter<Object> sessionUpsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(8), new EntityUpdateAdapter(5));
    /**
     * This update adapter has the same update kind as the session upsert. updateSession calls
     * handle on it directly instead of going through upsert.
     */
    public final EntityUpdateAdapter sessionUpdateAdapter = new EntityUpdateAdapter(5);

    public Answer(RoomDatabase db) {
        this.__db = db;
    }

    // Statements

    private Object read(String sql, String key, Function1<SQLiteStatement, Object> rows, Continuation continuation) {
        // Room's performSuspending is given read-only true and in-transaction false, so a raw
        // SELECT runs on a reader connection with no transaction opened. The statement is prepared
        // and, when a key is given, takes one text parameter.
        return DBUtil.performSuspending(__db, true, false, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // A null key means the SQL has no placeholder. A non-null key always fills
                // parameter 1, since SQLite numbers parameters from 1, so this helper supports at
                // most one parameter.
                if (key != null) {
                    statement.bindText(1, key);
                }
                // rows must step the statement and build the whole result before it returns,
                // because the finally block closes the statement right after.
                return rows.invoke(statement);
            } finally {
                // Closing in finally releases the prepared statement even when rows throws, for
                // example on a missing column name.
                statement.close();
            }
        }, continuation);
    }

    /** A read through one of the project's own statement lambdas (SessionQuery, ResultMapper). */
    private Object read(Function1 statement, Continuation continuation) {
        // This uses the same read-only, no-transaction flags as the raw read, but the passed
        // object does its own preparing, binding and mapping. The cast is unchecked, so the object
        // must accept a connection.
        return DBUtil.performSuspending(__db, true, false, (Function1<SQLiteConnection, Object>) statement, continuation);
    }

    private Object perform(Function1<SQLiteConnection, Object> block, Continuation continuation) {
        // Writes use the opposite flags, writable and inside a transaction. Each single statement
        // or batch below either commits whole or leaves the tables untouched if it throws.
        return DBUtil.performSuspending(__db, false, true, block, continuation);
    }

    @Override
    public Object insertScanDiagnostic(ScanDiagnosticEntity diagnostic, Continuation continuation) {
        // The adapter's insert runs on the connection Room lends to this block, and the block
        // returns Unit.INSTANCE as its result. The same shape repeats for every single-adapter
        // write below.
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
        // LIMIT 1 plus first yields whatever row SQLite returns first; there is no ORDER BY, so no
        // particular session is guaranteed. An empty sessions table gives an empty list, which
        // first turns into null.
        return read("SELECT * FROM sessions LIMIT 1", null, statement -> first(sessions(statement)), continuation);
    }

    @Override
    public Object deleteScanDiagnosticsOlderThan(long cutoff, Continuation continuation) {
        // The cutoff is handed to PruneScanDiagnosticsAction, which runs under perform's writable,
        // transactional flags.
        return perform(new PruneScanDiagnosticsAction(0, cutoff), continuation);
    }

    @Override
    public Object getCopies(String sessionId, Continuation continuation) {
        // Reads by session id go through SessionQuery, whose second argument selects which
        // statement it runs. The same class also serves the deletes further down, which pass it to
        // perform instead of read.
        return read(new SessionQuery(sessionId, 13), continuation);
    }

    @Override
    public Object getSession(String id, Continuation continuation) {
        return read(new SessionQuery(id, 10), continuation);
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
        // The cast lets SessionQuery, used elsewhere as a read, run here under perform's writable
        // transaction. Going through read would ask Room for a read-only connection.
        return perform((Function1) new SessionQuery(id, 4), continuation);
    }

    @Override
    public Object getResponses(String sessionId, Continuation continuation) {
        return read(new SessionQuery(sessionId, 3), continuation);
    }

    @Override
    public Object getSubject(String id, Continuation continuation) {
        return read(new SessionQuery(id, 16), continuation);
    }

    @Override
    public Object getStudents(String sessionId, Continuation continuation) {
        return read(new SessionQuery(sessionId, 2), continuation);
    }

    @Override
    public Object getStudentsByExam(String examId, Continuation continuation) {
        // Students are joined to their session and that session to its subject, keeping only
        // subjects whose examId equals the one bound parameter. DISTINCT covers code, last name
        // and first name, so a student in two sessions of the same exam with identical values
        // appears once. Rows are ordered by last name, then first name, then code.
        return read("SELECT DISTINCT students.code, students.lastName, students.firstName FROM students"
                + " INNER JOIN sessions ON sessions.id = students.sessionId"
                + " INNER JOIN subjects ON subjects.id = sessions.subjectId"
                + " WHERE subjects.examId = ? ORDER BY students.lastName, students.firstName, students.code", examId, statement -> {
            ArrayList<Student> students = new ArrayList<>();
            // step returns false after the last row, so the loop reads every match. An exam with
            // no students yields an empty list, never null.
            while (statement.step()) {
                // Column positions follow the SELECT list: 0 is code, 1 is lastName and 2 is
                // firstName, which is the order passed to Student here.
                students.add(new Student(statement.getText(0), statement.getText(1), statement.getText(2)));
            }
            return students;
        }, continuation);
    }

    @Override
    public Object getAnomalyDecisions(String sessionId, Continuation continuation) {
        return read(new SessionQuery(sessionId, 15), continuation);
    }

    @Override
    public Object listSessionPages(Continuation continuation) {
        // ResultMapper serves the statements that take no session id; as with SessionQuery, the
        // number picks the statement.
        return read(new ResultMapper(10), continuation);
    }

    @Override
    public Object getAllSessionIds(Continuation continuation) {
        return read(new ResultMapper(12), continuation);
    }

    @Override
    public Object deleteOrphanSubjects(Continuation continuation) {
        // As with the SessionQuery deletes, the cast routes ResultMapper through perform so the
        // delete runs on a writable connection inside a transaction.
        return perform((Function1) new ResultMapper(11), continuation);
    }

    @Override
    public Object findLegacyImportMarker(Continuation continuation) {
        return read(new ResultMapper(13), continuation);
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
        return read(new SessionQuery(sessionId, 14), continuation);
    }

    @Override
    public Object insert(ImportDraftEntity draft, Continuation continuation) {
        return perform(connection -> {
            // The draft is stored through the upsert adapter, so writing a draft whose key already
            // exists updates that row instead of failing on the conflict.
            draftUpsertAdapter.upsert(connection, draft);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteDraft(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 17), continuation);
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
            // The whole list goes to the adapter in one call inside the single transaction perform
            // opens, so a failure partway through leaves none of the batch written.
            studentInsertAdapter.insert(connection, students);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertCopies(List copies, Continuation continuation) {
        // Copies and responses are written by DispatchToHandlersAction, which receives this
        // instance and the list. The selector 0 here and 1 for responses tells the two cases
        // apart.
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
        // DeleteOrDrawAction receives the copy id and session id with a selector: 1 here and 0 in
        // deleteResponsesOfCopy. Both deletes are therefore keyed by the same pair.
        return perform(new DeleteOrDrawAction(1, copyId, sessionId), continuation);
    }

    @Override
    public Object deleteResponsesOfCopy(String sessionId, long copyId, Continuation continuation) {
        return perform(new DeleteOrDrawAction(0, copyId, sessionId), continuation);
    }

    @Override
    public Object deleteAuditEventsOfSession(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 1), continuation);
    }

    @Override
    public Object deleteScanDiagnosticsOfSession(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 5), continuation);
    }

    @Override
    public Object deleteResponsesOfSession(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 6), continuation);
    }

    @Override
    public Object deleteStudentsOfSession(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 7), continuation);
    }

    @Override
    public Object deleteCopiesOfSession(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 8), continuation);
    }

    @Override
    public Object deleteAnomalyDecisionsOfSession(String sessionId, Continuation continuation) {
        return perform((Function1) new SessionQuery(sessionId, 9), continuation);
    }

    // Transactions: AppDao's bodies, run whole or not at all

    @Override
    public Object deleteSessionRecords(String sessionId, Continuation continuation) {
        // performInTransactionSuspending opens a transaction and runs the block with the inner
        // continuation. It commits when the block returns and rolls back when it throws, so every
        // statement the default body issues lands together or not at all. Here the block reaches
        // deleteSessionBody through loadSession.
        return DBUtil.performInTransactionSuspending(__db, (Function1<Continuation<Object>, Object>) inner -> loadSession(this, sessionId, inner), continuation);
    }

    @Override
    public Object replaceAnomalies(String sessionId, List decisions, AuditEventEntity event, Continuation continuation) {
        // The decisions are copied into a new ArrayList before the transaction starts, so later
        // changes to the caller's list do not reach the body. SaveOrReplaceAction's last argument,
        // 1 here and 0 for the roster, separates the two replace cases.
        return DBUtil.performInTransactionSuspending(__db, new SaveOrReplaceAction(this, sessionId, new ArrayList<>(decisions), event, 1), continuation);
    }

    @Override
    public Object replaceStudentRoster(String sessionId, List students, AuditEventEntity event, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(__db, new SaveOrReplaceAction(this, sessionId, new ArrayList<>(students), event, 0), continuation);
    }

    @Override
    public Object replaceCopyWithAudit(CopyEntity copy, List responses, AuditEventEntity event, Continuation continuation) {
        // Unlike the two replace methods above, the responses list is passed as given rather than
        // copied.
        return DBUtil.performInTransactionSuspending(__db, (Function1<Continuation<Object>, Object>) inner -> saveCopy(this, copy, responses, event, inner), continuation);
    }

    @Override
    public Object deleteCopyWithAudit(String sessionId, long copyId, AuditEventEntity event, Continuation continuation) {
        // SaveCopyAction carries the session id, the copy id and the audit event into the
        // transaction.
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
        // Each static accessor takes the instance as an explicit argument and only forwards to one
        // private body method with the same arguments.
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

    /**
     * The private bodies exist because AppDao.super.method(...) is only legal inside an instance
     * method of an implementing class, so the static accessors cannot call it. Each one calls the
     * interface's default body rather than this class's override. Calling the override would
     * re-enter performInTransactionSuspending and recurse without end.
     */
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
        return read(new SessionQuery(sessionId, 11), continuation);
    }

    @Override
    public Object getScanDiagnostics(String sessionId, Continuation continuation) {
        return read(new SessionQuery(sessionId, 12), continuation);
    }

    // Rows to entities, columns found by name as SELECT * gives them

    private static Object first(List rows) {
        // An empty list gives null rather than an IndexOutOfBoundsException when no row matched.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String text(SQLiteStatement statement, int index) {
        // SQL NULL is checked first, so a NULL column becomes a Java null instead of whatever
        // getText would return for it.
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static int column(SQLiteStatement statement, String name) {
        // getColumnIndexOrThrow throws when the result lacks the named column, so a missing column
        // fails at mapping time instead of reading a wrong position.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    private static List sessions(SQLiteStatement statement) {
        // All six indexes are looked up by name once, before the first step, and reused for every
        // row. The mapping therefore does not depend on the order in which SELECT * lists the
        // columns.
        int idIndex = column(statement, "id");
        int subjectIdIndex = column(statement, "subjectId");
        int nameIndex = column(statement, "name");
        int createdAtIndex = column(statement, "createdAt");
        int updatedAtIndex = column(statement, "updatedAt");
        int closedAtIndex = column(statement, "closedAt");
        ArrayList<SessionEntity> rows = new ArrayList<>();
        while (statement.step()) {
            // closedAt is the only number here checked for NULL, which becomes a null Long;
            // createdAt and updatedAt go straight through getLong.
            Long closedAt = statement.isNull(closedAtIndex) ? null : statement.getLong(closedAtIndex);
            rows.add(new SessionEntity(text(statement, idIndex), text(statement, subjectIdIndex), text(statement, nameIndex),
                    statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex), closedAt));
        }
        return rows;
    }

    /** The INSERT of one table, by AppUtils' kind: 0 copies, 1 responses, 2 anomaly_decisions,
     * 3 import_drafts, 4 audit_events, 5 scan_diagnostics, 6 database_metadata, 7 subjects,
     * 8 sessions, any other students. */
    static final class InsertAdapter extends b3.l_2<Object> {
        /**
         * The kind selects the table for both createQuery and bind; it is fixed at construction,
         * so one adapter always writes the same table.
         */
        final int kind;

        InsertAdapter(int kind) {
            this.kind = kind;
        }

        @Override
        protected String createQuery() {
            // A fresh AppUtils is built from kind on each call, and the query text comes from it.
            return new AppUtils(kind).insertQuery();
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            // Binding uses a new AppUtils with the same kind as createQuery, so the bound values
            // line up with that kind's INSERT placeholders. The entity must be of the type that
            // kind expects.
            new AppUtils(kind).bindInsertValues(statement, entity);
        }
    }
}
