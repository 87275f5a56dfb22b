/* Stand-in for Compose (CompositionLocalMap) under a fake name (standin.compose.LocalMap). */
package runtime;

public interface LocalValueMap {
}
