/*
 * Constraint for work whose requiredNetworkType is 4. It blocks while the network is disconnected
 * or not roaming, and reports priority 7.
 */
package app.state;

import work.RestoredSession;

import app.work.constraints.NetworkState;

import model.WorkSpec;

import runtime.Intrinsics;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends BaseConstraintController {
    public final int priority;

    static {
        // Builds a prefixed log tag once, when the class loads, and null-checks it; the result is
        // held only in a local.
        String tagWithPrefix = RestoredSession.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", tagWithPrefix);
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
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
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean matchesValue(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter("value", networkState);
        // For example, connected and roaming gives false, so the work may run; connected without
        // roaming, or any disconnected state, gives true.
        return !networkState.isConnected || !networkState.isRoaming;
    }
}
