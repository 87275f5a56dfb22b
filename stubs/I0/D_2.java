/* Stand-in for Compose (DisposableEffectImpl): a remembered effect (a Function1 over the DisposableEffectScope) run
   after the pass and disposed when it leaves the composition. */
package I0;

public final class D_2 extends standin.compose.Effects.Disposable {
    public D_2(kotlin.jvm.functions.Function1<?, ?> effect) {
        super(null, effect);
    }
}
