/* Stand-in for Compose (DisposableEffectResult): what a DisposableEffect block returns; a is dispose. */
package I0;

public interface E_2 {
    void a();
}
