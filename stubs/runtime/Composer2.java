/* Stand-in for Compose (androidx.compose.runtime.Composer) under a fake name: the same one composer. */
package runtime;

public class Composer2 extends Composer {
    protected Composer2(standin.compose.ComposeHost host) {
        super(host);
    }
}
