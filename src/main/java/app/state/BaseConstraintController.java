/*
 * Shared base for constraint checks. Subclasses supply a priority, say whether a WorkSpec needs
 * their constraint, and judge a tracker value. This class combines the first check with the
 * tracker's current value, and builds the change Flow from StateRegistrationCoroutine.
 */
package app.state;

import kotlinx.coroutines.flow.Flow;
import flow.FlowBuilders;
import androidx.work.Constraints;
import trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import runtime.Intrinsics;

public abstract class BaseConstraintController implements ConstraintController {
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker constraintTracker) {
        Intrinsics.checkNotNullParameter("tracker", constraintTracker);
        this.tracker = constraintTracker;
    }

    public abstract int getPriority();

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Short-circuits, so the tracker is read only for specs that need this constraint.
        return hasRequiredState(workSpec) && matchesValue(tracker.getCurrentValue());
    }

    public abstract boolean matchesValue(Object obj);

    @Override
    public final Flow trackConstraints(Constraints constraints) {
        Intrinsics.checkNotNullParameter("constraints", constraints);
        return FlowBuilders.createFlow(new StateRegistrationCoroutine(this, null));
    }
}
