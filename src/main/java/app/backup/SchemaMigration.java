/*
 * Applies one schema change per instance, chosen by variant, when the base Migration moves the
 * database between the given versions. Variant 0 adds a nullable detailsJson text column to
 * audit_events. Variant 1 creates scan_diagnostics with indexes on sessionId and createdAt, and
 * any other variant creates import_drafts.
 */
package app.backup;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room schema migrations; the variant selects which schema change is applied.
 */
public final class SchemaMigration extends Migration {
    public final int variant;

    /**
     * The version pair goes to Migration unchanged; variant only picks the SQL run in migrate, so
     * each variant must be paired with versions that match its change.
     */
    public SchemaMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase db) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
                // import_drafts is keyed on sessionId and cascades deletes from sessions, so
                // removing a session also removes its draft.
                db.execSQL("CREATE TABLE IF NOT EXISTS `import_drafts` (\n    `sessionId` TEXT NOT NULL,\n    `subjectFingerprint` TEXT NOT NULL,\n    `payloadJson` TEXT NOT NULL,\n    `updatedAt` INTEGER NOT NULL,\n    PRIMARY KEY(`sessionId`),\n    FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n)");
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
                // IF NOT EXISTS on the table and both indexes lets this branch run against a
                // database that already has them without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `scan_diagnostics` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `sessionId` TEXT,\n    `createdAt` INTEGER NOT NULL,\n    `appVersion` TEXT NOT NULL,\n    `deviceModel` TEXT NOT NULL,\n    `androidVersion` TEXT NOT NULL,\n    `imageWidth` INTEGER NOT NULL,\n    `imageHeight` INTEGER NOT NULL,\n    `brightness` INTEGER NOT NULL,\n    `sharpness` INTEGER NOT NULL,\n    `qualityAccepted` INTEGER NOT NULL,\n    `markerCount` INTEGER NOT NULL,\n    `geometryConfidence` REAL NOT NULL,\n    `geometryAccepted` INTEGER NOT NULL,\n    `perspectiveCorrected` INTEGER NOT NULL,\n    `rotationDegrees` REAL NOT NULL,\n    `signature` TEXT,\n    `exemplar` INTEGER,\n    `page` INTEGER,\n    `identityHash` TEXT,\n    `analysisDurationMs` INTEGER NOT NULL,\n    `resultStatus` TEXT NOT NULL,\n    `detailsJson` TEXT NOT NULL\n)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_scan_diagnostics_sessionId` ON `scan_diagnostics` (`sessionId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_scan_diagnostics_createdAt` ON `scan_diagnostics` (`createdAt`)");
                return;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
            // The new column is nullable with no default, so existing audit_events rows read NULL
            // for detailsJson.
            db.execSQL("ALTER TABLE audit_events ADD COLUMN detailsJson TEXT");
            return;
        }
    }
}
