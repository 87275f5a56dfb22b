/* Stand-in for Compose (CompositionLocals of the platform: c() LocalUriHandler, which ComposeHost provides at the root
   with opener(its activity): it opens a URI with an ACTION_VIEW intent from that context; l LocalHapticFeedback (no
   haptics here)). */
package u1;

public final class h0_2 {
    public static final standin.compose.Local l = standin.compose.Local.withDefault((j1.a_2) type -> { }, "LocalHapticFeedback");
    private static final standin.compose.Local URI_HANDLER = new standin.compose.Local(null, "LocalUriHandler");

    public static standin.compose.Local c() {
        return URI_HANDLER;
    }

    public static W_2 opener(android.content.Context context) {
        return uri -> {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        };
    }
}
