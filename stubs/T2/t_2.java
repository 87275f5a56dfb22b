/* Stand-in for an obfuscated library name: merged statics. */
package T2;

import kotlin.text.CharsKt;

public final class t_2 {
    private t_2() {
    }

    /* x = a material icon (Compose), known by its name. */
    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Settings");
    }

    /* E = androidx.work's launchOperation(tracer, label, executor, block): the block runs on the executor (the
       Operation it would return is not read here). */
    public static void E(S2.k_2 tracer, String label, java.util.concurrent.Executor executor,
            kotlin.jvm.functions.Function0<?> block) {
        executor.execute(block::invoke);
    }
}
