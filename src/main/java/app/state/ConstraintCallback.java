/*
 * Runs when a constraint flow's collector goes away (kind 4, the only kind built): takes the
 * updater off the controller's tracker, and stops the tracker once no listener is left.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trackers.ConstraintTracker;

public final class ConstraintCallback implements Function0<Unit> {
    public final int kind;
    public final BaseConstraintController owner;
    public final ConstraintUpdater listener;

    public ConstraintCallback(int kind, BaseConstraintController owner, ConstraintUpdater listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        ConstraintTracker tracker = this.owner.tracker;
        // Same lock as the registration, so a remove cannot interleave with a first add.
        synchronized (tracker.lock) {
            if (tracker.listeners.remove(this.listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }
}
