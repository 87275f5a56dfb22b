/* Stand-in for Compose (androidx.compose.runtime.Composer) under a fake name: the same one composer. */
package runtime;

public class Composer extends I0.Composer {
    protected Composer(standin.compose.ComposeHost host) {
        super(host);
    }
}
