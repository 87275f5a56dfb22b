/* Stand-in for an obfuscated library name: merged statics. */
package P;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class h_2 {
    private h_2() {
    }

    /* x = a material icon (Compose), known by its name. */
    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.DocumentScanner");
    }

    /* A = a material icon (Compose), known by its name. */
    public static h1.f_2 A() {
        return standin.compose.Icons.named("Outlined.Folder");
    }

    /* y = a material icon (Compose), known by its name. */
    public static h1.f_2 y() {
        return standin.compose.Icons.named("Outlined.Inbox");
    }

    /* a (field) = CameraX's MainThreadExecutor instance (an executor on the main looper's handler). */
    public static volatile P.e_2 a;

    /* a = Compose BorderStroke(width, colour). */
    public static k0.u_2 a(float width, long color) {
        return new k0.u_2(width, new b1.J_2(color));
    }

    /* w = Compose Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight) (Q1.a_2's packing). */
    public static long w(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Q1.a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
