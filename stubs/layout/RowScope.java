/* Stand-in for Compose (RowScope under a fake name: standin.compose.Layout.Scope). */
package layout;

public interface RowScope {
}
