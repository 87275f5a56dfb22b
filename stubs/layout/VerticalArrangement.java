/* Stand-in for Compose (Arrangement.Vertical under a fake name: a standin.compose.Layout.Arrange). */
package layout;

public interface VerticalArrangement {
}
