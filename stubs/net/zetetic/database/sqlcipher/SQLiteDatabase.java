/* Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabase (SQLCipher for Android), whose native library does not
   load on this host: it opens the file through the framework's SQLite (android.database.sqlite.SQLiteDatabase),
   unencrypted, so a key is accepted and not applied; SQLCipher's own SQL that the framework lacks,
   SELECT sqlcipher_export('name'), is done here as SQLCipher does it: the main database's tables, rows, indexes,
   views, triggers, AUTOINCREMENT counters and user_version are copied into the attached database "name".
   PRAGMA cipher_* statements go to the framework, which ignores unknown pragmas (no rows). */
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.MatrixCursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SQLiteDatabase {
    private static final Pattern EXPORT = Pattern.compile("\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'([^']+)'\\s*\\)\\s*;?\\s*", Pattern.CASE_INSENSITIVE);

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The password and hook are ignored and the file opens unencrypted through the framework,
     * whereas SQLCipher would key the database with the password.
     */
    public static SQLiteDatabase openOrCreateDatabase(String path, String password, android.database.sqlite.SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler, Object hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory, errorHandler));
    }

    /**
     * The byte-array key is likewise ignored here; SQLCipher would apply it as the key.
     */
    public static SQLiteDatabase openOrCreateDatabase(String path, byte[] password, android.database.sqlite.SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler, Object hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory, errorHandler));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            exportTo(export.group(1));
            MatrixCursor result = new MatrixCursor(new String[]{"sqlcipher_export('" + export.group(1) + "')"});
            result.addRow(new Object[]{null});
            return result;
        }
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void close() {
        database.close();
    }

    private void exportTo(String schema) {
        String target = quote(schema);
        List<String[]> objects = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT type, name, sql FROM main.sqlite_master WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%'"
                + " ORDER BY CASE type WHEN 'table' THEN 0 WHEN 'index' THEN 1 ELSE 2 END, rowid", null)) {
            while (cursor.moveToNext()) {
                objects.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        database.beginTransaction();
        try {
            for (String[] object : objects) {
                database.execSQL(qualify(object[2], target));
                if ("table".equals(object[0])) {
                    database.execSQL("INSERT INTO " + target + "." + quote(object[1]) + " SELECT * FROM main." + quote(object[1]));
                }
            }
            if (hasTable("main", "sqlite_sequence") && hasTable(target, "sqlite_sequence")) {
                database.execSQL("DELETE FROM " + target + ".sqlite_sequence");
                database.execSQL("INSERT INTO " + target + ".sqlite_sequence SELECT * FROM main.sqlite_sequence");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        long userVersion;
        try (Cursor cursor = database.rawQuery("PRAGMA main.user_version", null)) {
            userVersion = cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
        database.execSQL("PRAGMA " + target + ".user_version = " + userVersion);
    }

    private boolean hasTable(String schema, String table) {
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM " + schema + ".sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    /* sqlite_master keeps "CREATE [UNIQUE] TABLE|INDEX|VIEW|TRIGGER name ...": the schema name goes before the name. */
    private static String qualify(String sql, String target) {
        String upper = sql.toUpperCase(Locale.ROOT);
        for (String head : new String[]{"CREATE TABLE ", "CREATE UNIQUE INDEX ", "CREATE INDEX ", "CREATE VIEW ", "CREATE TRIGGER "}) {
            if (upper.startsWith(head)) {
                return sql.substring(0, head.length()) + target + "." + sql.substring(head.length());
            }
        }
        throw new IllegalStateException("sqlcipher_export: unexpected schema entry " + sql);
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
