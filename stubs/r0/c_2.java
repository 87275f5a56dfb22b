/* Stand-in for Compose (LazyItemScope: standin.compose.Layout.Scope). */
package r0;

public interface c_2 {
}
