/*
 * Captures the arguments for one of two screen calls and replays them when invoked with a
 * Composer, choosing the screen by kind. The first constructor fixes kind at 0 for the settings
 * content; the second fixes it at 1 for the session list. Both store into the same loosely typed
 * fields.
 */
package app.review;

import app.amc.session.SessionScreensKt;
import app.exam.AppSettings;
import I0.ComposeUpdater;
import I0.Composer;
import kotlin.Function;
import kotlin.Unit;
import x3.Callback;
import x3.ComposeFunction2;
import x3.Handler;
import java.util.List;

public final class ContentLambda3 implements ComposeFunction2 {
    public final int kind;
    public final Object state;
    public final Callback onSelect;
    public final Handler onPrimary;
    public final Handler onSecondary;
    public final Object label;
    public final Function onDismiss;

    /**
     * The trailing kind parameter is ignored and kind is always 0. Here label and onDismiss hold
     * Handlers.
     */
    public ContentLambda3(AppSettings state, Callback onSelect, Handler onPrimary, Handler onSecondary, Handler label, Handler onDismiss, int kind) {
        this.kind = 0;
        this.state = state;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.label = label;
        this.onDismiss = onDismiss;
    }

    /**
     * Also ignores its kind parameter and sets 1. label holds a String and onDismiss a Callback,
     * which invoke casts back.
     */
    public ContentLambda3(List state, String label, Handler onPrimary, Handler onSecondary, Callback onSelect, Callback onDismiss, int kind) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only obj is used. The casts hold because kind 0 is set only by the constructor
                // that stores Handlers.
                AmcScreensKt.SettingsContent((AppSettings) this.state, this.onSelect, this.onPrimary, this.onSecondary, (Handler) this.label, (Handler) this.onDismiss, composer, ComposeUpdater.updateChangedFlags(196609));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                SessionScreensKt.showSessionListScreen((List) this.state, (String) this.label, this.onPrimary, this.onSecondary, this.onSelect, (Callback) this.onDismiss, composer2, ComposeUpdater.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
