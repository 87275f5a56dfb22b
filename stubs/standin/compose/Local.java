/* Stand-in for Compose (androidx.compose.runtime.CompositionLocal / ProvidableCompositionLocal): a value handed down
   the composition; consume() finds the nearest provided value, else the default. Every local name the code uses
   (I0.T0_2, I0.z_2, runtime.CompositionLocal, app.runtime.LocalKey ...) is this class. */
package standin.compose;

public class Local implements I0.T0_2, runtime.CompositionLocal, app.runtime.LocalKey {
    private final kotlin.jvm.functions.Function0<?> defaultFactory;
    private final String name;
    private boolean computed;
    private Object defaultValue;

    public Local(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this(defaultFactory, null);
    }

    public Local(kotlin.jvm.functions.Function0<?> defaultFactory, String name) {
        this.defaultFactory = defaultFactory;
        this.name = name;
    }

    /** A local whose default is a fixed value. */
    public static Local withDefault(Object value, String name) {
        Local local = new Local(null, name);
        local.computed = true;
        local.defaultValue = value;
        return local;
    }

    final Object defaultValue() {
        if (!computed) {
            if (defaultFactory == null) {
                throw new IllegalStateException("CompositionLocal " + this + " not present");
            }
            defaultValue = defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }

    /** local provides value (a ProvidedValue for CompositionLocalProvider). */
    public final Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** The value in force in the running composition (local.current). */
    public final Object getCurrent() {
        return Composer.current().consume(this);
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }

    /** A ProvidedValue: one local with the value it takes inside a provider. */
    public static final class Provided {
        final Local local;
        final Object value;

        Provided(Local local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
