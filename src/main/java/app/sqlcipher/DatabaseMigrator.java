package app.sqlcipher;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import text.IntParser;
import text.StringUtils;

/**
 * Utilitaire pour migrer une base Room non chiffrée vers une base SQLCipher chiffrée.
 * Utilise la méthode sqlcipher_export().
 */
public abstract class DatabaseMigrator {
    public static void migrateToEncrypted(Context context, File plainDbFile, byte[] passphrase) {
        System.loadLibrary("sqlcipher"); // Charge la bibliothèque native SQLCipher

        if (!plainDbFile.exists()) return;

        // On vérifie si le fichier est déjà chiffré
        try (FileInputStream fis = new FileInputStream(plainDbFile)) {
            byte[] header = new byte[16];
            if (fis.read(header) == 16 && new String(header, StandardCharsets.UTF_8).equals("SQLite format 3\u0000")) {
                // C'est du SQLite clair, on migre
            } else {
                return; // Déjà chiffré ou inconnu
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }

        File encryptedFile = new File(plainDbFile.getParentFile(), plainDbFile.getName() + ".encrypted-migration");
        File rollbackFile = new File(plainDbFile.getParentFile(), plainDbFile.getName() + ".plaintext-rollback");
        encryptedFile.delete();
        rollbackFile.delete();
        try {
            exportToEncrypted(plainDbFile, encryptedFile, passphrase);
            verifyEncrypted(encryptedFile, passphrase);
        } catch (Throwable t) {
            Log.e("LorvaVik-DB", "Échec de la vérification avant bascule SQLCipher", t);
            encryptedFile.delete(); // Supprimer le fichier sans tenter de rollback
            throw sneakyThrow(t); // Transmettre l'erreur
        }
        if (!plainDbFile.renameTo(rollbackFile)) {
            throw new IllegalStateException("Impossible de préparer la migration de la base locale.");
        }
        try {
            if (!encryptedFile.renameTo(plainDbFile)) {
                throw new IllegalStateException("Impossible d’activer la base locale chiffrée.");
            }
            verifyEncrypted(plainDbFile, passphrase);
            deleteSidecarFiles(plainDbFile);
            if (!rollbackFile.delete()) {
                throw new IllegalStateException("La base temporaire non chiffrée n’a pas pu être supprimée.");
            }
        } catch (Throwable t) {
            plainDbFile.delete();
            rollbackFile.renameTo(plainDbFile);
            throw sneakyThrow(t);
        } finally {
            encryptedFile.delete();
        }
    }

    public static void exportToEncrypted(File source, File destination, byte[] passphrase)
            throws IOException {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(source.getAbsolutePath(), "", null, null, null);
        try {
            try (Cursor checkpoint = db.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", new String[0])) {
                checkpoint.moveToFirst();
            }
            try (Cursor journalMode = db.rawQuery("PRAGMA journal_mode=DELETE", new String[0])) {
                if (!journalMode.moveToFirst() || !IntParser.equalsIgnoreCase(journalMode.getString(0), "delete")) {
                    throw new IllegalStateException("Impossible de consolider le journal SQLite avant chiffrement.");
                }
            }
            db.execSQL("ATTACH DATABASE ? AS encrypted KEY ?", new Serializable[]{
                    destination.getAbsolutePath(),
                    passphrase
            });
            try (Cursor c = db.rawQuery("SELECT sqlcipher_export('encrypted')", new String[0])) {
                c.moveToFirst();
            }
            db.execSQL("DETACH DATABASE encrypted");
        } finally {
            db.close();
        }
    }

    public static void verifyEncrypted(File database, byte[] passphrase) throws IOException {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database.getAbsolutePath(), passphrase, null, null, null);
        try {
            try (Cursor cipher = db.rawQuery("PRAGMA cipher_integrity_check", new String[0])) {
                if (cipher.moveToFirst()) {
                    String result = cipher.getString(0);
                    if (result != null && !result.isEmpty()) {
                        throw new IllegalStateException("Le contrôle d’intégrité SQLCipher a échoué.");
                    }
                }
            }
            try (Cursor integrity = db.rawQuery("PRAGMA integrity_check", new String[0])) {
                if (!integrity.moveToFirst() || !"ok".equals(integrity.getString(0))) {
                    throw new IllegalStateException("La base migrée est invalide.");
                }
            }
            try (Cursor room = db.rawQuery(
                    "SELECT identity_hash FROM room_master_table WHERE id = 42",
                    new String[0])) {
                if (!room.moveToFirst() || StringUtils.isBlank(room.getString(0))) {
                    throw new IllegalStateException("Le schéma Room est absent de la base migrée.");
                }
            }
        } finally {
            db.close();
        }
    }

    public static void deleteSidecarFiles(File database) {
        new File(database.getPath() + "-wal").delete();
        new File(database.getPath() + "-shm").delete();
        new File(database.getPath() + "-journal").delete();
    }

    // Relance une exception vérifiée sans avoir à la déclarer
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
