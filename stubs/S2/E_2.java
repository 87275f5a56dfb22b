/* Stand-in for an obfuscated library name: merged statics; m and k are kotlin.ranges.RangesKt.coerceIn (int, double). */
package S2;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class E_2 {
    private E_2() {
    }

    public static double k(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int m(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /* Q = until, as the D3.b_2 range stand-in. */
    public static D3.b_2 Q(int start, int endExclusive) {
        IntRange range = RangesKt.until(start, endExclusive);
        return new D3.b_2(range.getFirst(), range.getLast());
    }

    /* l = coerceIn(float). */
    public static float l(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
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
}
