/* Stand-in for Compose (RoundedCornerShape: every shape is a standin.compose.Layout.Shape). */
package v0;

public interface d_2 {
}
