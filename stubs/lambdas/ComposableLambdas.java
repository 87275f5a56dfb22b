/* Stand-in for Compose (ComposableLambdaKt.rememberComposableLambda) under a fake name. */
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Q0.e_2 composableLambda(int key, Object block, standin.compose.Composer composer) {
        return Q0.k_2.d(key, block, composer);
    }
}
