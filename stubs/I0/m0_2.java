/* Stand-in for Compose (CompositionLocalMap): the type of the locals a layout node is given (standin.compose.LocalMap). */
package I0;

public interface m0_2 {
}
