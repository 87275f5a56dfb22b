/* Stand-in for an obfuscated library name: androidx.room.RoomOpenDelegate, whose methods are called a (createAllTables),
   b (dropAllTables), c (onCreate), d (onOpen), e (onPostMigrate), f (onPreMigrate) and g (onValidateSchema). */
package B2;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Unlike Room's RoomOpenDelegate, whose callbacks are abstract, this stub makes each callback
 * final and forwards it to abstract a through g; onValidateSchema returns g's result field.
 */
public abstract class J_2 extends RoomOpenDelegate {
    public J_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(SQLiteConnection connection);

    public abstract void b(SQLiteConnection connection);

    public abstract void c(SQLiteConnection connection);

    public abstract void d(SQLiteConnection connection);

    public abstract void e(SQLiteConnection connection);

    public abstract void f(SQLiteConnection connection);

    public abstract I_2 g(SQLiteConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(connection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(connection);
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        c(connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        d(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        e(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        f(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return g(connection).result;
    }
}
