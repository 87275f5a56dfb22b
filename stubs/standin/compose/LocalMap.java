/* Stand-in for Compose (androidx.compose.runtime.CompositionLocalMap): the locals in force where a layout node is
   made; the node setters accept it and ignore it (every name the code uses for it is this class). */
package standin.compose;

public final class LocalMap implements I0.m0_2, I0.CompositionLocalMap, runtime.CompositionLocalMap, runtime.LocalValueMap, runtime.Applier,
        app.runtime.LocalValueMap {
    private final Composer composer;

    LocalMap(Composer composer) {
        this.composer = composer;
    }

    public Object get(Object local) {
        return composer.consume(local);
    }
}
