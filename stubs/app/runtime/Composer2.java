/* Stand-in for Compose (androidx.compose.runtime.Composer) under a fake name: the same one composer, and the class
   ComposeHost makes, so that it is every composer name at once. */
package app.runtime;

public final class Composer2 extends runtime.Composer2 {
    public int compositeKeyHash;

    public Composer2(standin.compose.ComposeHost host) {
        super(host);
    }

    @Override
    protected void publish() {
        super.publish();
        compositeKeyHash = keyHash();
    }

    /** shouldExecute. */
    public final boolean shouldCompose(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }
}
