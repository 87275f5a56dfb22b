/*
 * The app's local Room database, lorvavik.db, schema version 4 (app.backup.LorvaVikSchemaDelegate).
 * One instance per process: DatabaseManager opens it (key, SQLCipher migration, migrations 1 to 4)
 * and publishes it in instance; getDatabase and getInstance are the same accessor.
 */
package org.lorvavik.mobile.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.backup.DatabaseManager
import app.backup.SchemaMigration

abstract class LorvaVikDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        /** The opened database, once DatabaseManager has built it. */
        @Volatile
        @JvmStatic
        var instance: LorvaVikDatabase? = null

        @JvmField
        val manager: DatabaseManager = DatabaseManager.DEFAULT

        /** 1 to 2 adds audit_events.detailsJson, 2 to 3 scan_diagnostics, 3 to 4 import_drafts. */
        @JvmField
        val MIGRATIONS: Array<Migration> = arrayOf(
            SchemaMigration(1, 2, 0),
            SchemaMigration(2, 3, 1),
            SchemaMigration(3, 4, 2)
        )

        @JvmStatic
        fun getDatabase(context: Context): LorvaVikDatabase = manager.getDatabase(context)

        @JvmStatic
        fun getInstance(context: Context): LorvaVikDatabase = getDatabase(context)
    }
}
