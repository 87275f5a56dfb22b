/* Stand-in for Compose (ProvidableCompositionLocal): the type of every composition local (standin.compose.Local). */
package I0;

public interface T0_2 {
}
