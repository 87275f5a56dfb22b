/* Stand-in for Compose (BoxScope: every layout scope is standin.compose.Layout.Scope). */
package p0;

public interface r_2 {
}
