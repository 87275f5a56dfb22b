/* Stand-in for Compose (ComposableLambdaKt) under a fake name. */
package lambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static Q0.e_2 rememberComposableLambda(int key, Object block, standin.compose.Composer composer) {
        return Q0.k_2.d(key, block, composer);
    }
}
