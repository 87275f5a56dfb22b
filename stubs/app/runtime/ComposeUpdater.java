/* Stand-in for Compose (Updater.set) under a fake name. */
package app.runtime;

import standin.compose.Composer;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Composer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }
}
