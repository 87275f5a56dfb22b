/* Stand-in for an obfuscated library name: CameraX's lock object of the device-configuration registry (a). */
package O;

public final class f_2 {
    private f_2() {
    }

    public static final Object a = new Object();

    /* a(context) = CameraX's ContextUtil.getApplicationContext: the application context, keeping the context's
       attribution tag (Android 11 and later). */
    public static android.content.Context a(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        String tag = android.os.Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : null;
        return tag != null ? app.createAttributionContext(tag) : app;
    }
}
