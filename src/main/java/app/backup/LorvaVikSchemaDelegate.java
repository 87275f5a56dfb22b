/*
 * Defines a fixed SQLite schema of ten tables and keeps a connection in step with it. Method a
 * creates every table and index if absent and writes one row into room_master_table, and b drops
 * the ten tables. Method g builds the expected shape of each table, compares it with what the
 * connection reports, and stops at the first difference. The DDL in a and the expectations in g
 * describe the same columns, keys and indexes, so a change to one must be mirrored in the other or
 * g reports a mismatch. Method d turns foreign keys on for the connection before passing it to the
 * wrapped database object.
 */
package app.backup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import org.lorvavik.mobile.database.LorvaVikDatabase_Impl;

/**
 * Keeps the database object given at construction and uses it only in d; every other method works
 * on the connection passed in.
 */
public final class LorvaVikSchemaDelegate extends B2.J_2 {
   public final LorvaVikDatabase_Impl database;

   public LorvaVikSchemaDelegate(LorvaVikDatabase_Impl impl) {
      // The first hash literal is repeated word for word in the INSERT at the end of a.
      super(4, "20302079e8e2690b00e07efbd7849ebd", "48cfbfe353269f2d14a072b70da8e74b");
      this.database = impl;
   }

   /**
    * Creates tables in the order their foreign keys point: subjects, then sessions, then the
    * tables that hang off sessions. Because of IF NOT EXISTS, a second run leaves existing tables
    * and their rows untouched, and it also leaves an existing table of an older shape unchanged.
    */
   @Override
   public void a(SQLiteConnection connection) {
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `subjects` (`id` TEXT NOT NULL, `examId` TEXT NOT NULL, `title` TEXT NOT NULL, `amcVersion` TEXT, `schemaVersion` INTEGER NOT NULL, `manifestJson` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      // ON DELETE RESTRICT means that once foreign keys are on, deleting a subject that still has
      // sessions fails instead of removing those sessions.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `closedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subjectId`) REFERENCES `subjects`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )"
      );
      // Lets lookups of sessions by subjectId, including SQLite's own RESTRICT check when a
      // subject is deleted, use an index instead of scanning sessions.
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_sessions_subjectId` ON `sessions` (`subjectId`)");
      // With the key (sessionId, code), a student code is unique only within its session, so the
      // same code may appear in several sessions. Deleting a session deletes its students.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `students` (`sessionId` TEXT NOT NULL, `code` TEXT NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `code`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_students_sessionId` ON `students` (`sessionId`)");
      // Copy ids are unique only per session because the key is (sessionId, id). studentCode may
      // be null, so a copy can exist with no student, and no foreign key ties studentCode to
      // students.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `copies` (`sessionId` TEXT NOT NULL, `id` INTEGER NOT NULL, `studentCode` TEXT, `exemplar` INTEGER NOT NULL, `scoreOn20` REAL NOT NULL, `rawScore` REAL NOT NULL, `maximumScore` REAL NOT NULL, `correctCount` INTEGER NOT NULL, `totalQuestions` INTEGER NOT NULL, `ambiguousCount` INTEGER NOT NULL, `definitive` INTEGER NOT NULL, `scannedPages` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `manuallyReviewed` INTEGER NOT NULL, `annotatedFilesJson` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `id`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_copies_sessionId` ON `copies` (`sessionId`)");
      // Covers lookups by session and student code together. The single-column index above is
      // still created, because g expects both indexes on copies.
      androidx.sqlite.SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_copies_sessionId_studentCode` ON `copies` (`sessionId`, `studentCode`)"
      );
      // There is at most one row per session, copy, question and answer. The two-column foreign
      // key matches the composite key of copies, so deleting a copy, or a session through its
      // copies, cascades down to these rows.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `responses` (`sessionId` TEXT NOT NULL, `copyId` INTEGER NOT NULL, `question` INTEGER NOT NULL, `answer` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `expected` INTEGER NOT NULL, `ambiguous` INTEGER NOT NULL, `fillLevel` REAL NOT NULL, `decisionThreshold` REAL NOT NULL, `manuallyReviewed` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `copyId`, `question`, `answer`), FOREIGN KEY(`sessionId`, `copyId`) REFERENCES `copies`(`sessionId`, `id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      androidx.sqlite.SQLite.execSQL(
         connection, "CREATE INDEX IF NOT EXISTS `index_responses_sessionId_copyId` ON `responses` (`sessionId`, `copyId`)"
      );
      // The key (sessionId, anomalyKey) allows one decision row per anomaly per session, and the
      // rows go away with their session.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `anomaly_decisions` (`sessionId` TEXT NOT NULL, `anomalyKey` TEXT NOT NULL, `status` TEXT NOT NULL, `note` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `anomalyKey`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_anomaly_decisions_sessionId` ON `anomaly_decisions` (`sessionId`)");
      // There is no foreign key and sessionId may be null, so audit rows outlive deleted sessions
      // and may belong to no session at all. AUTOINCREMENT keeps SQLite from reusing ids of
      // deleted rows.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `audit_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `entityType` TEXT NOT NULL, `entityId` TEXT NOT NULL, `action` TEXT NOT NULL, `summary` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `detailsJson` TEXT)"
      );
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_audit_events_sessionId` ON `audit_events` (`sessionId`)");
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_audit_events_createdAt` ON `audit_events` (`createdAt`)");
      // Key-value table in which key is the whole primary key, so each key holds exactly one
      // value.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `database_metadata` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))"
      );
      // Like audit_events, this table has no foreign key and a nullable sessionId, so diagnostics
      // survive session deletion. signature, exemplar, page and identityHash may also be null.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `scan_diagnostics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `createdAt` INTEGER NOT NULL, `appVersion` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `androidVersion` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `sharpness` INTEGER NOT NULL, `qualityAccepted` INTEGER NOT NULL, `markerCount` INTEGER NOT NULL, `geometryConfidence` REAL NOT NULL, `geometryAccepted` INTEGER NOT NULL, `perspectiveCorrected` INTEGER NOT NULL, `rotationDegrees` REAL NOT NULL, `signature` TEXT, `exemplar` INTEGER, `page` INTEGER, `identityHash` TEXT, `analysisDurationMs` INTEGER NOT NULL, `resultStatus` TEXT NOT NULL, `detailsJson` TEXT NOT NULL)"
      );
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_scan_diagnostics_sessionId` ON `scan_diagnostics` (`sessionId`)");
      androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_scan_diagnostics_createdAt` ON `scan_diagnostics` (`createdAt`)");
      // sessionId alone is the primary key, so a session has at most one draft, and the draft is
      // deleted with its session.
      androidx.sqlite.SQLite.execSQL(
         connection,
         "CREATE TABLE IF NOT EXISTS `import_drafts` (`sessionId` TEXT NOT NULL, `subjectFingerprint` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      );
      // INSERT OR REPLACE lets a repeated run of a overwrite the single row with this key instead
      // of failing on the duplicate.
      androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      androidx.sqlite.SQLite.execSQL(
         connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20302079e8e2690b00e07efbd7849ebd')"
      );
   }

   /**
    * Drops the ten tables that a creates. The indexes are not named here because SQLite drops a
    * table's indexes together with the table.
    */
   @Override
   public void b(SQLiteConnection connection) {
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subjects`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sessions`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `students`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `copies`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `responses`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `anomaly_decisions`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `audit_events`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `database_metadata`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scan_diagnostics`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `import_drafts`");
   }

   @Override
   public void c(SQLiteConnection connection) {
   }

   @Override
   public void d(SQLiteConnection connection) {
      androidx.sqlite.SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
      this.database.o(connection);
   }

   @Override
   public void e(SQLiteConnection connection) {
   }

   @Override
   public void f(SQLiteConnection connection) {
      androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
   }

   // Compares each table's expected schema with the one found in the database.
   @Override
   public B2.I_2 g(SQLiteConnection connection) {
      // For each table, builds the expected columns, foreign keys and indexes, reads the actual
      // table through TableInfo.read and compares the two with equals. The first mismatch returns a
      // failing result naming that table, and later tables are then not checked. Only when all ten
      // match does it return a result with a null message and true. Example: if copies lacked its
      // two-column index, the result would name copies, after subjects, sessions and students had
      // passed.
      HashMap columns = new HashMap<>(7);
      // The boolean is true exactly where a declares NOT NULL. The integer is the column's place
      // in the PRIMARY KEY, 0 when the column is not part of it, so in subjects only id has 1.
      columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
      columns.put("examId", new TableInfo.Column("examId", "TEXT", true, 0, null, 1));
      columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
      columns.put("amcVersion", new TableInfo.Column("amcVersion", "TEXT", false, 0, null, 1));
      columns.put("schemaVersion", new TableInfo.Column("schemaVersion", "INTEGER", true, 0, null, 1));
      columns.put("manifestJson", new TableInfo.Column("manifestJson", "TEXT", true, 0, null, 1));
      columns.put("importedAt", new TableInfo.Column("importedAt", "INTEGER", true, 0, null, 1));
      // subjects declares no foreign key or index in a, so both expected sets stay empty.
      HashSet foreignKeys = new HashSet<>(0);
      HashSet indices = new HashSet<>(0);
      TableInfo expected = new TableInfo("subjects", columns, foreignKeys, indices);
      TableInfo existing = TableInfo.read(connection, "subjects");
      // The failure message gives the table, then the expected and found descriptions on separate
      // lines, so both shapes appear together in one report.
      if (!expected.equals(existing)) {
         return new B2.I_2(
            "subjects(org.lorvavik.mobile.database.SubjectEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false
         );
      } else {
         // The same three variables are reassigned for each table, but each gets a fresh map or
         // set, so no entry carries over from the previous table.
         columns = new HashMap<>(6);
         columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
         columns.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 0, null, 1));
         columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
         columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
         columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
         columns.put("closedAt", new TableInfo.Column("closedAt", "INTEGER", false, 0, null, 1));
         foreignKeys = new HashSet<>(1);
         // Arguments follow the REFERENCES clause in a: referenced table, ON DELETE action, ON
         // UPDATE action, local columns, referenced columns.
         foreignKeys.add(
            new TableInfo.ForeignKey("subjects", "RESTRICT", "NO ACTION", Arrays.asList("subjectId"), Arrays.asList("id"))
         );
         indices = new HashSet<>(1);
         // The false matches the index being created without UNIQUE, and the order list holds one
         // ASC for each indexed column.
         indices.add(new TableInfo.Index("index_sessions_subjectId", false, Arrays.asList("subjectId"), Arrays.asList("ASC")));
         expected = new TableInfo("sessions", columns, foreignKeys, indices);
         existing = TableInfo.read(connection, "sessions");
         if (!expected.equals(existing)) {
            return new B2.I_2(
               "sessions(org.lorvavik.mobile.database.SessionEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false
            );
         } else {
            columns = new HashMap<>(4);
            // Key positions 1 and 2 follow PRIMARY KEY(sessionId, code). Swapping them here
            // without swapping them in a would make the comparison fail.
            columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
            columns.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, 1));
            columns.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
            columns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(1);
            foreignKeys.add(
               new TableInfo.ForeignKey("sessions", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id"))
            );
            indices = new HashSet<>(1);
            indices.add(new TableInfo.Index("index_students_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
            expected = new TableInfo("students", columns, foreignKeys, indices);
            existing = TableInfo.read(connection, "students");
            if (!expected.equals(existing)) {
               return new B2.I_2(
                  "students(org.lorvavik.mobile.database.StudentEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false
               );
            } else {
               // Fifteen columns, one for each column of the copies DDL. studentCode is the only
               // nullable one and sessionId, id form the key in that order.
               columns = new HashMap<>(15);
               columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
               columns.put("studentCode", new TableInfo.Column("studentCode", "TEXT", false, 0, null, 1));
               columns.put("exemplar", new TableInfo.Column("exemplar", "INTEGER", true, 0, null, 1));
               columns.put("scoreOn20", new TableInfo.Column("scoreOn20", "REAL", true, 0, null, 1));
               columns.put("rawScore", new TableInfo.Column("rawScore", "REAL", true, 0, null, 1));
               columns.put("maximumScore", new TableInfo.Column("maximumScore", "REAL", true, 0, null, 1));
               columns.put("correctCount", new TableInfo.Column("correctCount", "INTEGER", true, 0, null, 1));
               columns.put("totalQuestions", new TableInfo.Column("totalQuestions", "INTEGER", true, 0, null, 1));
               columns.put("ambiguousCount", new TableInfo.Column("ambiguousCount", "INTEGER", true, 0, null, 1));
               columns.put("definitive", new TableInfo.Column("definitive", "INTEGER", true, 0, null, 1));
               columns.put("scannedPages", new TableInfo.Column("scannedPages", "INTEGER", true, 0, null, 1));
               columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
               columns.put("manuallyReviewed", new TableInfo.Column("manuallyReviewed", "INTEGER", true, 0, null, 1));
               columns.put("annotatedFilesJson", new TableInfo.Column("annotatedFilesJson", "TEXT", true, 0, null, 1));
               foreignKeys = new HashSet<>(1);
               foreignKeys.add(
                  new TableInfo.ForeignKey("sessions", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id"))
               );
               indices = new HashSet<>(2);
               indices.add(new TableInfo.Index("index_copies_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
               // The column list and the order list are paired by position, so a two-column index
               // needs two ASC entries.
               indices.add(
                  new TableInfo.Index(
                     "index_copies_sessionId_studentCode", false, Arrays.asList(new String[]{"sessionId", "studentCode"}), Arrays.asList(new String[]{"ASC", "ASC"})
                  )
               );
               expected = new TableInfo("copies", columns, foreignKeys, indices);
               existing = TableInfo.read(connection, "copies");
               if (!expected.equals(existing)) {
                  return new B2.I_2(
                     "copies(org.lorvavik.mobile.database.CopyEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false
                  );
               } else {
                  columns = new HashMap<>(10);
                  columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
                  // Positions 1 to 4 mirror PRIMARY KEY(sessionId, copyId, question, answer), and
                  // the remaining columns are all NOT NULL with position 0.
                  columns.put("copyId", new TableInfo.Column("copyId", "INTEGER", true, 2, null, 1));
                  columns.put("question", new TableInfo.Column("question", "INTEGER", true, 3, null, 1));
                  columns.put("answer", new TableInfo.Column("answer", "INTEGER", true, 4, null, 1));
                  columns.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                  columns.put("expected", new TableInfo.Column("expected", "INTEGER", true, 0, null, 1));
                  columns.put("ambiguous", new TableInfo.Column("ambiguous", "INTEGER", true, 0, null, 1));
                  columns.put("fillLevel", new TableInfo.Column("fillLevel", "REAL", true, 0, null, 1));
                  columns.put("decisionThreshold", new TableInfo.Column("decisionThreshold", "REAL", true, 0, null, 1));
                  columns.put("manuallyReviewed", new TableInfo.Column("manuallyReviewed", "INTEGER", true, 0, null, 1));
                  foreignKeys = new HashSet<>(1);
                  // The two lists pair by position: sessionId refers to copies.sessionId and
                  // copyId refers to copies.id, matching the composite key of copies.
                  foreignKeys.add(
                     new TableInfo.ForeignKey(
                        "copies",
                        "CASCADE",
                        "NO ACTION",
                        Arrays.asList(new String[]{"sessionId", "copyId"}),
                        Arrays.asList(new String[]{"sessionId", "id"})
                     )
                  );
                  indices = new HashSet<>(1);
                  indices.add(
                     new TableInfo.Index(
                        "index_responses_sessionId_copyId",
                        false,
                        Arrays.asList(new String[]{"sessionId", "copyId"}),
                        Arrays.asList(new String[]{"ASC", "ASC"})
                     )
                  );
                  expected = new TableInfo("responses", columns, foreignKeys, indices);
                  existing = TableInfo.read(connection, "responses");
                  if (!expected.equals(existing)) {
                     return new B2.I_2(
                        "responses(org.lorvavik.mobile.database.ResponseEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false
                     );
                  } else {
                     columns = new HashMap<>(5);
                     columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
                     // anomalyKey is the second key column after sessionId, as in the DDL's
                     // PRIMARY KEY(sessionId, anomalyKey).
                     columns.put("anomalyKey", new TableInfo.Column("anomalyKey", "TEXT", true, 2, null, 1));
                     columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                     columns.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                     columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                     foreignKeys = new HashSet<>(1);
                     foreignKeys.add(
                        new TableInfo.ForeignKey(
                           "sessions",
                           "CASCADE",
                           "NO ACTION",
                           Arrays.asList("sessionId"),
                           Arrays.asList("id")
                        )
                     );
                     indices = new HashSet<>(1);
                     indices.add(new TableInfo.Index("index_anomaly_decisions_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
                     expected = new TableInfo("anomaly_decisions", columns, foreignKeys, indices);
                     existing = TableInfo.read(connection, "anomaly_decisions");
                     if (!expected.equals(existing)) {
                        return new B2.I_2(
                           "anomaly_decisions(org.lorvavik.mobile.database.AnomalyDecisionEntity).\n Expected:\n"
                              + expected
                              + "\n Found:\n"
                              + existing,
                           false
                        );
                     } else {
                        columns = new HashMap<>(8);
                        // The AUTOINCREMENT id is described as a NOT NULL INTEGER at key position
                        // 1, the same as any single-column integer primary key.
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                        columns.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, null, 1));
                        columns.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
                        columns.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                        columns.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
                        columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                        columns.put("detailsJson", new TableInfo.Column("detailsJson", "TEXT", false, 0, null, 1));
                        // An empty set matches the audit_events DDL, which declares no foreign key
                        // even though the table has a sessionId column.
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(2);
                        indices.add(new TableInfo.Index("index_audit_events_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
                        indices.add(new TableInfo.Index("index_audit_events_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        expected = new TableInfo("audit_events", columns, foreignKeys, indices);
                        existing = TableInfo.read(connection, "audit_events");
                        if (!expected.equals(existing)) {
                           return new B2.I_2(
                              "audit_events(org.lorvavik.mobile.database.AuditEventEntity).\n Expected:\n" + expected + "\n Found:\n" + existing,
                              false
                           );
                        } else {
                           // database_metadata has no foreign key and no index, so only its two
                           // columns are compared.
                           columns = new HashMap<>(2);
                           columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                           columns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                           foreignKeys = new HashSet<>(0);
                           indices = new HashSet<>(0);
                           expected = new TableInfo("database_metadata", columns, foreignKeys, indices);
                           existing = TableInfo.read(connection, "database_metadata");
                           if (!expected.equals(existing)) {
                              return new B2.I_2(
                                 "database_metadata(org.lorvavik.mobile.database.DatabaseMetadataEntity).\n Expected:\n"
                                    + expected
                                    + "\n Found:\n"
                                    + existing,
                                 false
                              );
                           } else {
                              // Twenty-three columns. The five declared without NOT NULL in a
                              // (sessionId, signature, exemplar, page, identityHash) are the only
                              // ones with false.
                              columns = new HashMap<>(23);
                              columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                              columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                              columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                              columns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
                              columns.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, 1));
                              columns.put("androidVersion", new TableInfo.Column("androidVersion", "TEXT", true, 0, null, 1));
                              columns.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
                              columns.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, 1));
                              columns.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, 1));
                              columns.put("sharpness", new TableInfo.Column("sharpness", "INTEGER", true, 0, null, 1));
                              columns.put("qualityAccepted", new TableInfo.Column("qualityAccepted", "INTEGER", true, 0, null, 1));
                              columns.put("markerCount", new TableInfo.Column("markerCount", "INTEGER", true, 0, null, 1));
                              columns.put("geometryConfidence", new TableInfo.Column("geometryConfidence", "REAL", true, 0, null, 1));
                              columns.put("geometryAccepted", new TableInfo.Column("geometryAccepted", "INTEGER", true, 0, null, 1));
                              columns.put("perspectiveCorrected", new TableInfo.Column("perspectiveCorrected", "INTEGER", true, 0, null, 1));
                              columns.put("rotationDegrees", new TableInfo.Column("rotationDegrees", "REAL", true, 0, null, 1));
                              columns.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
                              columns.put("exemplar", new TableInfo.Column("exemplar", "INTEGER", false, 0, null, 1));
                              columns.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, 1));
                              columns.put("identityHash", new TableInfo.Column("identityHash", "TEXT", false, 0, null, 1));
                              columns.put("analysisDurationMs", new TableInfo.Column("analysisDurationMs", "INTEGER", true, 0, null, 1));
                              columns.put("resultStatus", new TableInfo.Column("resultStatus", "TEXT", true, 0, null, 1));
                              columns.put("detailsJson", new TableInfo.Column("detailsJson", "TEXT", true, 0, null, 1));
                              // As with audit_events, there is no foreign key, only the two
                              // single-column indexes created in a.
                              foreignKeys = new HashSet<>(0);
                              indices = new HashSet<>(2);
                              indices.add(new TableInfo.Index("index_scan_diagnostics_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
                              indices.add(new TableInfo.Index("index_scan_diagnostics_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                              expected = new TableInfo("scan_diagnostics", columns, foreignKeys, indices);
                              existing = TableInfo.read(connection, "scan_diagnostics");
                              if (!expected.equals(existing)) {
                                 return new B2.I_2(
                                    "scan_diagnostics(org.lorvavik.mobile.database.ScanDiagnosticEntity).\n Expected:\n"
                                       + expected
                                       + "\n Found:\n"
                                       + existing,
                                    false
                                 );
                              } else {
                                 columns = new HashMap<>(4);
                                 // sessionId is the only key column, which matches one draft per
                                 // session.
                                 columns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
                                 columns.put("subjectFingerprint", new TableInfo.Column("subjectFingerprint", "TEXT", true, 0, null, 1));
                                 columns.put("payloadJson", new TableInfo.Column("payloadJson", "TEXT", true, 0, null, 1));
                                 columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                 foreignKeys = new HashSet<>(1);
                                 foreignKeys.add(
                                    new TableInfo.ForeignKey(
                                       "sessions",
                                       "CASCADE",
                                       "NO ACTION",
                                       Arrays.asList("sessionId"),
                                       Arrays.asList("id")
                                    )
                                 );
                                 indices = new HashSet<>(0);
                                 expected = new TableInfo("import_drafts", columns, foreignKeys, indices);
                                 existing = TableInfo.read(connection, "import_drafts");
                                 // import_drafts is the last table checked, so reaching the
                                 // success result here means every earlier table already matched.
                                 return !expected.equals(existing)
                                    ? new B2.I_2(
                                       "import_drafts(org.lorvavik.mobile.database.ImportDraftEntity).\n Expected:\n"
                                          + expected
                                          + "\n Found:\n"
                                          + existing,
                                       false
                                    )
                                    : new B2.I_2(null, true);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
