/* Stand-in for Compose (CompositionLocal) under a fake name: every local is a standin.compose.Local. */
package runtime;

public interface CompositionLocal {
}
