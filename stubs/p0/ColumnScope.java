/* Stand-in for Compose (ColumnScope under another name: standin.compose.Layout.Scope). */
package p0;

public interface ColumnScope {
}
