/* Stand-in for a renamed library name: androidx.work.impl.constraints.trackers.BatteryNotLowTracker (the one tracker
   whose own type the battery-not-low controller takes). */
package trackers;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;

public class BatteryTracker extends ConstraintTracker {
    public BatteryTracker(BatteryNotLowTracker tracker) {
        super(tracker);
    }
}
