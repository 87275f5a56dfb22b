/* Stand-in for an obfuscated library name: merged statics; k = androidx.room.util.DBUtil.dropFtsSyncTriggers. */
package b3;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

public class f_2 {
    public static void k(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /* w = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step). */
    public static int w(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /* c = the cache of a material icon (Compose) that the code builds itself. */
    public static h1.f_2 c;
}
