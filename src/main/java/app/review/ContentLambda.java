/*
 * Composable wrapper that draws an AmcScreensKt.StepIndicator from a captured label, detail, and
 * active and done flags.
 */
package app.review;

import functions.ComposeFunction2;
import kotlin.Unit;
import runtime.ComposeUpdater;
import runtime.Composer;

public final class ContentLambda implements ComposeFunction2 {

    public final String label;

    public final String detail;

    public final boolean active;

    public final boolean done;

    public final int changedFlags;

    public ContentLambda(String label, int changedFlags, String detail, boolean active, boolean done) {
        this.label = label;
        this.detail = detail;
        this.active = active;
        this.done = done;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags in obj2 are only cast and otherwise ignored. The stored changedFlags,
        // with the low bit forced on, go through updateChangedFlags, so the callee always sees
        // values fixed at construction.
        int changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        AmcScreensKt.StepIndicator(this.label, this.detail, this.active, this.done, composer, changed);
        return Unit.INSTANCE;
    }
}
