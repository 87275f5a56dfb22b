/*
 * Turns one tracked value into a constraint result and publishes it: the controller judges the
 * value, and the listener receives either a ConstrainedState or the shared UnconstrainedState.
 */
package app.state;

import app.ui.dashboard.ConstraintResultSink;
import app.ui.dashboard.ConstraintResultSource;
import app.work.constraints.ConstrainedState;
import app.work.constraints.ConstraintState;
import app.work.constraints.UnconstrainedState;

public final class ConstraintUpdater {
    public final BaseConstraintController controller;
    public final ConstraintResultSource listener;

    public ConstraintUpdater(BaseConstraintController baseConstraintController, ConstraintResultSource constraintResultSource) {
        this.controller = baseConstraintController;
        this.listener = constraintResultSource;
    }

    public final void evaluateAndNotify(Object obj) {
        BaseConstraintController baseConstraintController = this.controller;
        // A matching value yields a new ConstrainedState with the controller's priority; otherwise
        // the single UnconstrainedState.INSTANCE is reused.
        ConstraintState constrainedState = baseConstraintController.matchesValue(obj) ? new ConstrainedState(baseConstraintController.getPriority()) : UnconstrainedState.INSTANCE;
        // The listener is stored as a ConstraintResultSource but must also be a
        // ConstraintResultSink, or the casts below throw; a null listener fails on getClass before
        // publish.
        ConstraintResultSource constraintResultSource = this.listener;
        ((ConstraintResultSink) constraintResultSource).getClass();
        ((ConstraintResultSink) constraintResultSource).publish(constrainedState);
    }
}
