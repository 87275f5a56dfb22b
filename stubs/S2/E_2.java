/* Stand-in for an obfuscated library name: merged statics; m is kotlin.ranges.RangesKt.coerceIn (int). */
package S2;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class E_2 {
    private E_2() {
    }

    public static int m(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /* Q = until, as the D3.b_2 range stand-in. */
    public static D3.b_2 Q(int start, int endExclusive) {
        IntRange range = RangesKt.until(start, endExclusive);
        return new D3.b_2(range.getFirst(), range.getLast());
    }

    /* O = step, with the step first, as the D3.b_2 range stand-in. */
    public static D3.b_2 O(int step, D3.b_2 range) {
        kotlin.ranges.IntProgression progression = RangesKt.step(range, step);
        return new D3.b_2(progression.getFirst(), progression.getLast(), progression.getStep());
    }

    /* g = the cache of a material icon (Compose) that the code builds itself. */
    public static h1.f_2 g;

    /* a = Compose BackHandler(enabled, onBack): a back press calls onBack while enabled and composed. */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, standin.compose.Composer composer, int changed) {
        composer.backHandler(enabled, onBack);
    }

    /* K = Compose painterResource(id): the drawable of the resource. */
    public static standin.compose.Painter K(int id, standin.compose.Composer composer) {
        return standin.compose.Painter.resource(id, composer);
    }

    /* C = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture: a future the resolver completes. */
    public static V1.l_2 C(S2.o_2 resolver) {
        V1.l_2.Completable future = new V1.l_2.Completable();
        resolver.attach(future);
        return future;
    }

    /* h = the cache of a material icon (Compose) that the code builds itself. */
    public static h1.f_2 h;

    /* c = Compose Canvas(modifier, onDraw): the plain views draw nothing, so only an empty box is shown. */
    public static void c(int changed, standin.compose.Composer composer, Object modifier,
            kotlin.jvm.functions.Function1<?, ?> onDraw) {
        standin.compose.Ui.container(composer, standin.compose.UiNode.Kind.BOX, modifier, null, null);
    }
}
