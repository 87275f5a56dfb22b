/* Stand-in for an obfuscated library name: androidx.core's ContextCompat.getDeviceId (b): the context's device id
   (API 34+). */
package K;

public final class g_2 {
    private g_2() {
    }

    public static int b(android.content.Context context) {
        return context.getDeviceId();
    }
}
