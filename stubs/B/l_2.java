/* Stand-in for an obfuscated library name: merged statics; x = androidx.room.util.SQLiteConnectionUtil
   .getTotalChangedRows. */
package B;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class l_2 {
    private l_2() {
    }

    public static int x(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
