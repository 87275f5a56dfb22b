/* Stand-in for an obfuscated library name: merged statics; k = androidx.room.util.DBUtil.dropFtsSyncTriggers. */
package b3;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

public class f_2 {
    public static void k(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
