/*
 * An immutable set of StepAction values: the capabilities the gate grants at one moment (the root
 * keeps the current one and compares the shown screen's step with it), or the single step that was
 * refused.
 */
package app.account;

import java.util.EnumSet;

public final class StepSet {
    private final EnumSet<StepAction> steps;

    private StepSet(EnumSet<StepAction> steps) {
        this.steps = steps;
    }

    public static StepSet of(StepAction... steps) {
        EnumSet<StepAction> set = EnumSet.noneOf(StepAction.class);
        for (StepAction step : steps) {
            set.add(step);
        }
        return new StepSet(set);
    }

    /** The steps gate lets through now: every step, or none while access is not granted. */
    public static StepSet allowedBy(CapabilityGate gate) {
        EnumSet<StepAction> set = EnumSet.noneOf(StepAction.class);
        for (StepAction step : StepAction.values()) {
            if (gate.isAllowed(step)) {
                set.add(step);
            }
        }
        return new StepSet(set);
    }

    public boolean contains(StepAction step) {
        return steps.contains(step);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StepSet && ((StepSet) other).steps.equals(steps);
    }

    @Override
    public int hashCode() {
        return steps.hashCode();
    }

    @Override
    public String toString() {
        return "StepSet" + steps;
    }
}
