/* Stand-in for Compose (ColumnScope under a fake name: standin.compose.Layout.Scope). */
package layout;

public interface ColumnScope {
}
