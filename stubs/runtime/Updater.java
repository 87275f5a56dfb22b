/* Stand-in for Compose (Updater.set) under a fake name. */
package runtime;

import standin.compose.Composer;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }
}
