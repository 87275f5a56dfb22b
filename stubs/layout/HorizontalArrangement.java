/* Stand-in for Compose (Arrangement.Horizontal under a fake name: a standin.compose.Layout.Arrange). */
package layout;

public interface HorizontalArrangement {
}
