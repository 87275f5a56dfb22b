/* Stand-in for Compose (ComposableLambdaImpl): new(key, block, tracked); d is invoke with a receiver. It is also the
   renamed function types (x3.e_2 e, x3.f_2 d, x3.g_2 n), so it goes wherever a composable lambda goes. */
package Q0;

public final class e_2 extends lambda.ComposableLambda implements x3.e_2, x3.f_2, x3.g_2 {
    public e_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    @Override
    public Object e(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object d(Object receiver, Object composer, Object changed) {
        return invoke(receiver, composer, changed);
    }

    @Override
    public Object n(Object receiver, Object argument, Object composer, Object changed) {
        return invoke(receiver, argument, composer, changed);
    }
}
