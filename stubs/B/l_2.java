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

    /* i = Compose Modifier.clip(shape): accepted and ignored by the plain views. */
    public static standin.compose.ModifierChain i(Object modifier, Object shape) {
        return standin.compose.ModifierChain.of(modifier);
    }

    /* r = a material icon (Compose), known by its name. */
    public static h1.f_2 r() {
        return standin.compose.Icons.named("Outlined.CheckCircle");
    }

    /* s = a material icon (Compose), known by its name. */
    public static h1.f_2 s() {
        return standin.compose.Icons.named("Outlined.Group");
    }
}
