/* Stand-in for Compose: the type of the Composer.Empty marker (standin.compose.Empty). */
package I0;

public interface U_2 {
}
