/* Stand-in for Compose (Arrangement.Vertical: every arrangement is a standin.compose.Layout.Arrange). */
package p0;

public interface d_2 {
}
