/* Stand-in for net.zetetic.database.sqlcipher.SupportOpenHelperFactory (SQLCipher for Android), whose native library
   does not load on this host: it opens the database through the framework's SQLite
   (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory), unencrypted; the passphrase is kept, not applied. */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] password;

    public SupportOpenHelperFactory(byte[] password) {
        this.password = password;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
