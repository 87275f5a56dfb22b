/* Stand-in for Compose (PaddingValues: standin.compose.Layout.Padding). */
package p0;

public interface N_2 {
}
