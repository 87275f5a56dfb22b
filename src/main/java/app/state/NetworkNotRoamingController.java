/*
 * Constraint for work whose requiredNetworkType is NOT_ROAMING. It blocks while the network is
 * disconnected or roaming, and reports priority 7.
 */
package app.state;

import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import runtime.Intrinsics;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends BaseConstraintController {
    public final int priority;

    static {
        // Builds a prefixed log tag once, when the class loads, and null-checks it; the result is
        // held only in a local.
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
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
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean matchesValue(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter("value", networkState);
        // For example, connected and not roaming gives false, so the work may run; connected while
        // roaming, or any disconnected state, gives true.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
