/* Stand-in for an obfuscated library name: merged statics. */
package B;

import androidx.room.util.SQLiteConnectionUtil;

public final class l_2 {
    private l_2() {
    }

    /* i = Compose Modifier.clip(shape): accepted and ignored by the plain views. */
    public static standin.compose.ModifierChain i(Object modifier, Object shape) {
        return standin.compose.ModifierChain.of(modifier);
    }

    /* r = a material icon (Compose), known by its name. */
    public static h1.f_2 r() {
        return standin.compose.Icons.named("Outlined.CheckCircle");
    }

    /* s = a material icon (Compose), known by its name. */
    public static h1.f_2 s() {
        return standin.compose.Icons.named("Outlined.Group");
    }

    /* o = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion). */
    @SuppressWarnings({"unchecked", "rawtypes"})

    /* O = Compose rememberSaveable(inputs, saver, init): the stand-in keeps no saved state, so a value remembered
       with the inputs as keys. */
    public static Object O(Object[] inputs, Object saver, kotlin.jvm.functions.Function0<?> init,
            standin.compose.Composer composer, int changed, int defaults) {
        return composer.remember(inputs, init);
    }
}
