/* Stand-in for Compose (androidx.compose.runtime.internal.ComposableLambdaImpl): a composable lambda with its group
   key; calling it opens a group under the key and runs the block with the same arguments. It can be called with the
   composer (from decompiled code) or without (from a .kt file compiled without the Compose plugin: the running
   composer is used). */
package standin.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("unchecked")
public class ComposableLambda implements Function0<Object>, Function1<Object, Object>, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.internal.FunctionBase<Object> {
    public final int key;
    private Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: one remembered lambda per call site, its block updated on every pass. */
    public static <T extends ComposableLambda> T remember(Object composer, int key, Object block,
            kotlin.jvm.functions.Function0<T> factory) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof ComposableLambda)) {
            value = factory.invoke();
            c.updateRememberedValue(value);
        }
        ((ComposableLambda) value).block = block;
        return (T) value;
    }

    public final Object block() {
        return block;
    }

    /** Kotlin's checked casts ask this: Compose's composable lambda is a (composer, changed) function first. */
    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public final Object invoke() {
        return invoke(Composer.current(), 0);
    }

    @Override
    public final Object invoke(Object p1) {
        return invoke(p1, Composer.current(), 0);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        // A Kotlin @Composable () -> Unit class (the stand-in has no compiler plugin) is a plain Function0.
        Object result = block instanceof Function2
                ? ((Function2<Object, Object, Object>) block).invoke(composer, changed)
                : ((kotlin.jvm.functions.Function0<?>) block).invoke();
        c.endGroup();
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        // A block that takes no receiver is run without it (content handed to a scoped slot).
        Object result = block instanceof Function3
                ? ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed)
                : ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endGroup();
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        c.endGroup();
        return result;
    }
}
