/*
 * Constraint for work whose requiredNetworkType is METERED. It blocks while the network is
 * disconnected or not metered, and reports priority 7.
 */
package app.state;

import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import runtime.Intrinsics;

import trackers.ConstraintTracker;

public final class NetworkMeteredController extends BaseConstraintController {
    public final int priority;

    static {
        // Builds a prefixed log tag once, when the class loads, and null-checks it; the result is
        // held only in a local.
        String tagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"NetworkMeteredCtrlr\")", tagWithPrefix);
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        Intrinsics.checkNotNullParameter("tracker", constraintTracker);
        this.priority = 7;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean hasRequiredState(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean matchesValue(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter("value", networkState);
        // For example, connected and metered gives false, so the work may run; connected and
        // unmetered, or any disconnected state, gives true.
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
