/* Stand-in for Compose: merged runtime statics (R8). w = Updater.set, y = updateChangedFlags, r = mutableStateOf,
   o = currentCompositeKeyHash, v = rememberUpdatedState, i = SideEffect, e/g/f/h = LaunchedEffect with one, two,
   three or any keys, d/c = DisposableEffect with one or two keys. */
package I0;

import standin.compose.Composer;
import standin.compose.StateObject;

public final class b_2 {
    private b_2() {
    }

    public static void w(Composer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }

    public static int y(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static StateObject r(Object value) {
        return new StateObject(value);
    }

    public static int o(Composer composer) {
        return composer.keyHash();
    }

    public static StateObject v(Object value, Composer composer) {
        return composer.updatedState(value);
    }

    public static void i(kotlin.jvm.functions.Function0<?> effect, Composer composer) {
        composer.sideEffect(effect);
    }

    public static void e(Composer composer, Object key, Object block) {
        composer.launchedEffect(new Object[] {key}, block);
    }

    public static void g(Object key1, Object key2, Object block, Composer composer) {
        composer.launchedEffect(new Object[] {key1, key2}, block);
    }

    public static void f(Object key1, Object key2, Object key3, Object block, Composer composer) {
        composer.launchedEffect(new Object[] {key1, key2, key3}, block);
    }

    public static void h(Object[] keys, Object block, Composer composer) {
        composer.launchedEffect(keys.clone(), block);
    }

    public static void d(Object key, Object effect, Composer composer) {
        composer.disposableEffect(new Object[] {key}, effect);
    }

    public static void c(Object key1, Object key2, Object effect, Composer composer) {
        composer.disposableEffect(new Object[] {key1, key2}, effect);
    }
}
