/*
 * Bridges a two-argument composable call to OrganizationInfo.render. It holds the thirteen values
 * render needs and passes them unchanged, in constructor order, together with the Composer2
 * received on each invoke.
 */
package app.scan.ui;

import runtime.Composer2;
import runtime.ComposeUpdater;

import app.manifest.AmcSubject;

import core.Unit;

import functions.Action;
import functions.Callback;
import functions.ComposeFunction2;

public final class SettingsScreenContent implements ComposeFunction2 {
    public final Action onPrimaryClick;
    public final Action onSecondaryClick;
    public final String title;
    public final AmcSubject state;
    public final boolean enabled;
    public final String subtitle;
    public final Callback onInput;
    public final Callback onSubmit;
    public final Callback onFailure;
    public final boolean loading;
    public final Action onRetry;
    public final Action onCancel;
    public final Action onDismiss;

    public SettingsScreenContent(Action onPrimaryClick, Action onSecondaryClick, String title, AmcSubject state, boolean enabled, String subtitle, Callback onInput, Callback onSubmit, Callback onFailure, boolean loading, Action onRetry, Action onCancel, Action onDismiss, int changed) {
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
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The flags handed to render come from a fixed constant run through updateChangedFlags,
        // not from the incoming Integer, so they are the same on every call.
        int key = ComposeUpdater.updateChangedFlags(14159927);
        // Argument order must match render's parameter list exactly. Several neighbouring
        // parameters share a type, so a swap would still compile.
        OrganizationInfo.render(this.onPrimaryClick, this.onSecondaryClick, this.title, this.state, this.enabled, this.subtitle, this.onInput, this.onSubmit, this.onFailure, this.loading, this.onRetry, this.onCancel, this.onDismiss, composer2, key);
        return Unit.INSTANCE;
    }
}
