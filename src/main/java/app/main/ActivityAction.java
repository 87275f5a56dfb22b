/*
 * Side effects of the theme root on its activity, chosen by kind. Kind 1 makes the system bars
 * follow the theme: dark icons on a light theme, light icons on a dark one.
 */
package app.main;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ActivityAction implements x3.a_2 {
    public final int kind;
    public final Activity activity;
    public final boolean darkTheme;

    public ActivityAction(int kind, Activity activity, boolean darkTheme) {
        this.kind = kind;
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            default: {
                Window window = this.activity.getWindow();
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                controller.setAppearanceLightStatusBars(!this.darkTheme);
                controller.setAppearanceLightNavigationBars(!this.darkTheme);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
