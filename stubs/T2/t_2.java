/* Stand-in for an obfuscated library name: merged statics; D = kotlin.text.CharsKt.isWhitespace. */
package T2;

import kotlin.text.CharsKt;

public final class t_2 {
    private t_2() {
    }

    public static boolean D(char c) {
        return CharsKt.isWhitespace(c);
    }

    /* x = a material icon (Compose), known by its name. */
    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Settings");
    }

    /* w = androidx.core.content.ContextCompat.getMainExecutor. */
    public static java.util.concurrent.Executor w(android.content.Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }

    /* j = androidx.core.content.ContextCompat.checkSelfPermission. */
    public static int j(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /* E = androidx.work's launchOperation(tracer, label, executor, block): the block runs on the executor (the
       Operation it would return is not read here). */
    public static void E(S2.k_2 tracer, String label, java.util.concurrent.Executor executor,
            kotlin.jvm.functions.Function0<?> block) {
        executor.execute(block::invoke);
    }
}
