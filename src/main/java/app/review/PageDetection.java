/*
 * Root content lambdas under the theme, chosen by kind. Kind 0 shows the app's root screen
 * (AmcScreensKt.AmcScreen) with the remembered theme-mode state, so that the settings screen can
 * change the theme in place.
 */
package app.review;

public final class PageDetection implements x3.e_2 {
    public final int kind;
    public final I0.Z_2 themeMode;

    public PageDetection(int kind, I0.Z_2 themeMode) {
        this.kind = kind;
        this.themeMode = themeMode;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        I0.o_2 composer = (I0.o_2) composerObject;
        int changed = (Integer) changedObject;
        switch (this.kind) {
            default: {
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    AmcScreensKt.AmcScreen(this.themeMode, composer, 0);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
