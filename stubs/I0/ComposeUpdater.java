/* Stand-in for Compose (Updater.set, updateChangedFlags) under another name. */
package I0;

import standin.compose.Composer;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Composer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
