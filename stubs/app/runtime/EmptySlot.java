/* Stand-in for Compose: the type of the Composer.Empty marker under a fake name (standin.compose.Empty). */
package app.runtime;

public interface EmptySlot {
}
