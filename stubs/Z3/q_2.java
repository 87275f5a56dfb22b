/* Stand-in for an obfuscated library name: R8-merged helper statics; E is the camera2-pipe logging gate,
   android.util.Log.isLoggable(tag, level). */
package Z3;

public final class q_2 {
    private q_2() {
    }

    /* l = kotlin.comparisons.ComparisonsKt.compareValues (nulls first). */
    public static int l(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static boolean E(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }

    /* x = a material icon (Compose), known by its name. */
    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Image");
    }

    /* i = Compose Modifier.border(width, color, shape): accepted and ignored by the plain views. */
    public static standin.compose.ModifierChain i(Object modifier, float width, long color, Object shape) {
        return standin.compose.ModifierChain.of(modifier);
    }

    /* n = kotlin.io.ByteStreamsKt.copyTo(input, output, 8192): the number of bytes copied; neither stream closed. */
    public static long n(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /* c and e = the caches of two material icons (Compose) that the code builds itself. */
    public static h1.f_2 c;
    public static h1.f_2 e;
}
