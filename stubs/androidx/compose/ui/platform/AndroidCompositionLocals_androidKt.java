/* Stand-in for Compose (AndroidCompositionLocals: a is LocalConfiguration, b LocalContext (provided by ComposeHost)). */
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    public static final standin.compose.Local a = standin.compose.Locals.CONFIGURATION;
    public static final standin.compose.Local b = standin.compose.Locals.CONTEXT;
}
