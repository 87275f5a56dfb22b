/* Stand-in for Compose (Arrangement.Horizontal: every arrangement is a standin.compose.Layout.Arrange). */
package p0;

public interface b_2 {
}
