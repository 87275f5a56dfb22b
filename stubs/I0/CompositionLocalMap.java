/* Stand-in for Compose (CompositionLocalMap) under another name (standin.compose.LocalMap). */
package I0;

public interface CompositionLocalMap {
}
