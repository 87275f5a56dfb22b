/*
 * Gives the passphrase of the local database: 32 random bytes made once per installation and kept
 * in the app's private no-backup storage, so every launch opens the database with the same key
 * and a backup carried to another device does not take the key with it. The key is never logged.
 */
package app.security;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

public final class DatabaseKeyProvider {
    private static final String KEY_FILE = "lorvavik-db.key";
    private static final int KEY_LENGTH = 32;

    private DatabaseKeyProvider() {
    }

    /**
     * Returns the stored key, or makes and stores one on the first call. A key file of the wrong
     * length is refused rather than replaced, since a new key would leave the database unreadable.
     */
    public static synchronized byte[] obtainKey(Context context) {
        File file = new File(context.getNoBackupFilesDir(), KEY_FILE);
        try {
            if (file.exists()) {
                byte[] key = new byte[KEY_LENGTH];
                try (FileInputStream input = new FileInputStream(file)) {
                    if (file.length() != KEY_LENGTH || input.read(key) != KEY_LENGTH) {
                        throw new IllegalStateException("La clé de la base locale est illisible.");
                    }
                }
                return key;
            }
            byte[] key = new byte[KEY_LENGTH];
            new SecureRandom().nextBytes(key);
            // Written beside the final name and renamed in, so a crash never leaves half a key.
            File pending = new File(file.getPath() + ".tmp");
            try (FileOutputStream output = new FileOutputStream(pending)) {
                output.write(key);
                output.getFD().sync();
            }
            if (!pending.renameTo(file)) {
                pending.delete();
                throw new IllegalStateException("La clé de la base locale n’a pas pu être enregistrée.");
            }
            return key;
        } catch (IOException e) {
            throw new IllegalStateException("La clé de la base locale n’a pas pu être lue.", e);
        }
    }
}
