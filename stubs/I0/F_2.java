/* Stand-in for Compose (DisposableEffectScope): the receiver of a DisposableEffect block. */
package I0;

public interface F_2 {
}
