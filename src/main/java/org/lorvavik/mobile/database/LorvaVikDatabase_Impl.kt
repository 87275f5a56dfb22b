/*
 * What Room's compiler would generate for LorvaVikDatabase, written by hand: Room.databaseBuilder
 * finds this class by name. It opens the schema through app.backup.LorvaVikSchemaDelegate, tracks
 * the ten tables and hands out the DAO implementation app.backup.Answer.
 */
package org.lorvavik.mobile.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.backup.Answer
import app.backup.LorvaVikSchemaDelegate

class LorvaVikDatabase_Impl : LorvaVikDatabase() {

    private val dao: AppDao by lazy { Answer(this) }

    override fun appDao(): AppDao = dao

    override fun createOpenDelegate(): RoomOpenDelegate = LorvaVikSchemaDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        performClear(true, *TABLES)
    }

    /** Starts invalidation tracking on a newly opened connection (the schema delegate's onOpen). */
    fun o(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    private companion object {
        val TABLES = arrayOf(
            "subjects", "sessions", "students", "copies", "responses", "anomaly_decisions",
            "audit_events", "database_metadata", "scan_diagnostics", "import_drafts"
        )
    }
}
