/*
 * One controller whose type field picks among five checks: charging (0), battery not low (1),
 * network CONNECTED (2), network UNMETERED or TEMPORARILY_UNMETERED (3), and storage not low (any
 * other value). The type decides which WorkSpec flag hasRequiredState reads and how matchesValue
 * reads the tracker value.
 * The tracker must therefore give Boolean values for types 0, 1 and default, and NetworkState
 * values for types 2 and 3.
 */
package app.state;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import runtime.Intrinsics;

import trackers.BatteryTracker;
import trackers.ConstraintTracker;

public final class ParameterizedConstraintController extends BaseConstraintController {
    public final int priority;
    public final int type;

    public ParameterizedConstraintController(ConstraintTracker constraintTracker, int i) {
        super(constraintTracker);
        this.type = i;
        // Priority by type: 2 and 3 get 7, 4 gets 9, and every other value, including 0 and 1,
        // gets 6.
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter("tracker", constraintTracker);
                this.priority = 7;
                return;
            case 3:
                Intrinsics.checkNotNullParameter("tracker", constraintTracker);
                this.priority = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter("tracker", constraintTracker);
                this.priority = 9;
                return;
            default:
                Intrinsics.checkNotNullParameter("tracker", constraintTracker);
                this.priority = 6;
                return;
        }
    }

    /**
     * Fixes type 1 with priority 5, whereas the int constructor gives type 1 priority 6.
     */
    public ParameterizedConstraintController(BatteryTracker batteryTracker) {
        super(batteryTracker);
        this.type = 1;
        Intrinsics.checkNotNullParameter("tracker", batteryTracker);
        this.priority = 5;
    }

    @Override
    public final int getPriority() {
        // Every branch returns the same field, so the priority set by the constructor is always
        // returned.
        switch (this.type) {
            case 0:
                return this.priority;
            case 1:
                return this.priority;
            case 2:
                return this.priority;
            case 3:
                return this.priority;
            default:
                return this.priority;
        }
    }

    @Override
    public final boolean hasRequiredState(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                return workSpec.constraints.requiresCharging();
            case 1:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                // Type 2 leaves the switch and reaches the final return, which needs
                // requiredNetworkType CONNECTED.
                break;
            case 3:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                NetworkType i = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts only on SDK 30 or later; for example, it returns
                // false on SDK 29.
                return i == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && i == NetworkType.TEMPORARILY_UNMETERED);
            default:
                Intrinsics.checkNotNullParameter("workSpec", workSpec);
                return workSpec.constraints.requiresStorageNotLow();
        }
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean matchesValue(Object obj) {
        boolean booleanValue;
        switch (this.type) {
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
            case 1:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
            case 2:
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter("value", networkState);
                // Blocks unless the network is both connected and validated.
                return !networkState.isConnected() || !networkState.isValidated();
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                Intrinsics.checkNotNullParameter("value", networkState2);
                // For example, connected and metered gives true (blocked), while connected and
                // unmetered gives false.
                return !networkState2.isConnected() || networkState2.isMetered();
            default:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
        }
        // Boolean types block when the tracked value is false; a null value throws on unboxing,
        // and a non-Boolean value throws ClassCastException.
        return !booleanValue;
    }
}
