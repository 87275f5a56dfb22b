/* Stand-in for Compose (ComposableLambdaKt.rememberComposableLambda) under a fake name: create(key, block, composer). */
package lambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Q0.e_2 create(int key, Object block, standin.compose.Composer composer) {
        return Q0.k_2.d(key, block, composer);
    }
}
