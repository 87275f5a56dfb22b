/* Stand-in for Compose (ColumnScope of a menu under a fake name: standin.compose.Layout.Scope). */
package app.layout;

public interface MenuScope {
}
