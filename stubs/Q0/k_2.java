/* Stand-in for Compose (ComposableLambdaKt): d is rememberComposableLambda(key, block, composer). */
package Q0;

import standin.compose.ComposableLambda;

public final class k_2 {
    private k_2() {
    }

    public static e_2 d(int key, Object block, standin.compose.Composer composer) {
        return ComposableLambda.remember(composer, key, block, () -> new e_2(key, block, true));
    }
}
