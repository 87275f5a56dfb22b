/* Stand-in for Compose (CompositionLocalMap) under a fake name (standin.compose.LocalMap). */
package app.runtime;

public interface LocalValueMap {
}
