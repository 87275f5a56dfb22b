/* Stand-in for Compose (BoxScope under another name: standin.compose.Layout.Scope). */
package p0;

public interface BoxScope {
}
