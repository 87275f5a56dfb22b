/* Stand-in for a renamed library helper: an R8-outlined data-class hashCode step, (hash + value) * multiplier; it
   hands on to app.util.ComposeHelper. */
package app.task;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return app.util.ComposeHelper.hashInt(value, hash, multiplier);
    }
}
