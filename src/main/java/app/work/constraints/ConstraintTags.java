/*
 * Log tag of the constraint tracking (WorkManager's "WorkConstraintsTracker" tag), under which the
 * network callback controller logs.
 */
package app.work.constraints;

import androidx.work.Logger;

public final class ConstraintTags {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private ConstraintTags() {
    }
}
