/* Stand-in for Compose (BoxScope under a fake name: standin.compose.Layout.Scope). */
package layout;

public interface BoxScope {
}
