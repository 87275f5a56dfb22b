/*
 * Bridges a two-argument composable call to ImportScreens.ImportScreen (the import screen's restart). It holds the thirteen values
 * render needs and passes them unchanged, in constructor order, together with the Composer2
 * received on each invoke.
 */
package app.scan.ui;

import runtime.ComposeUpdater;

import app.manifest.AmcSubject;

import kotlin.Unit;

import functions.ComposeFunction2;

public final class SettingsScreenContent implements ComposeFunction2 {
    public final x3.a_2 onPrimaryClick;
    public final x3.a_2 onSecondaryClick;
    public final String title;
    public final AmcSubject state;
    public final boolean enabled;
    public final String subtitle;
    public final x3.c_2 onInput;
    public final x3.c_2 onSubmit;
    public final x3.c_2 onFailure;
    public final boolean loading;
    public final x3.a_2 onRetry;
    public final x3.a_2 onCancel;
    public final x3.a_2 onDismiss;

    public SettingsScreenContent(x3.a_2 onPrimaryClick, x3.a_2 onSecondaryClick, String title, AmcSubject state, boolean enabled, String subtitle, x3.c_2 onInput, x3.c_2 onSubmit, x3.c_2 onFailure, boolean loading, x3.a_2 onRetry, x3.a_2 onCancel, x3.a_2 onDismiss, int changed) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onInput = onInput;
        this.onSubmit = onSubmit;
        this.onFailure = onFailure;
        this.loading = loading;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I0.o_2 composer2 = (I0.o_2) obj;
        ((Integer) obj2).getClass();
        // The flags handed to render come from a fixed constant run through updateChangedFlags,
        // not from the incoming Integer, so they are the same on every call.
        int key = ComposeUpdater.updateChangedFlags(14159927);
        // Argument order must match ImportScreen's parameter list exactly. Several neighbouring
        // parameters share a type, so a swap would still compile.
        ImportScreens.ImportScreen(this.onPrimaryClick, this.onSecondaryClick, this.title, this.state, this.enabled, this.subtitle, this.onInput, this.onSubmit, this.onFailure, this.loading, this.onRetry, this.onCancel, this.onDismiss, composer2, key);
        return Unit.INSTANCE;
    }
}
