/* Stand-in for Compose (androidx.compose.runtime.Applier) under a fake name: only passed along. */
package runtime;

public interface Applier {
}
