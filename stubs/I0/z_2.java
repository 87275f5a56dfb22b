/* Stand-in for Compose (compositionLocalOf / DynamicProvidableCompositionLocal): a local whose default comes from
   the factory. */
package I0;

public final class z_2 extends standin.compose.Local {
    public z_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
