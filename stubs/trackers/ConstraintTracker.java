/* Stand-in for a renamed library name: androidx.work.impl.constraints.trackers.ConstraintTracker. The code takes the
   tracker's lock, listener set and state in its own hands (the served class keeps them private), so this class keeps
   them and hands the rest on to a served tracker: readState = readSystemState, getCurrentValue = getState, and while
   tracking every change the served tracker reports becomes the new state and goes to each listener. */
package trackers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;

public class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object state;

    private final androidx.work.impl.constraints.trackers.ConstraintTracker<Object> tracker;
    private final ConstraintListener<Object> changes = this::onChanged;

    @SuppressWarnings("unchecked")
    public ConstraintTracker(androidx.work.impl.constraints.trackers.ConstraintTracker<?> tracker) {
        this.tracker = (androidx.work.impl.constraints.trackers.ConstraintTracker<Object>) tracker;
    }

    public Object getCurrentValue() {
        return tracker.getState();
    }

    public Object readState() {
        return tracker.readSystemState();
    }

    public void startTracking() {
        tracker.addListener(changes);
    }

    public void stopTracking() {
        tracker.removeListener(changes);
    }

    @SuppressWarnings("unchecked")
    private void onChanged(Object value) {
        List<Object> current;
        synchronized (lock) {
            if (value == null ? state == null : value.equals(state)) {
                return;
            }
            state = value;
            current = new ArrayList<>(listeners);
        }
        for (Object listener : current) {
            ((ConstraintListener<Object>) listener).onConstraintChanged(value);
        }
    }
}
