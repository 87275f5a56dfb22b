/* Stand-in for an obfuscated library name: androidx.room.EntityInsertAdapter, whose insert of a list is called m. */
package b3;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

public abstract class l_2<T> extends EntityInsertAdapter<T> {
    public final void m(SQLiteConnection connection, Iterable<? extends T> entities) {
        insert(connection, entities);
    }
}
