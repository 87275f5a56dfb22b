/*
 * The trackers the constraint controllers read (WorkManager's Trackers): charging, battery not low,
 * storage not low and network state, plus the context the API 28 network controller takes its
 * ConnectivityManager from.
 */
package app.sync;

import android.content.Context;

import trackers.BatteryTracker;
import trackers.ConstraintTracker;

public final class ConstraintTrackers {
    public final Context context;
    public final ConstraintTracker batteryCharging;
    public final BatteryTracker batteryNotLow;
    public final ConstraintTracker network;
    public final ConstraintTracker storageNotLow;

    public ConstraintTrackers(Context context, ConstraintTracker batteryCharging, BatteryTracker batteryNotLow,
            ConstraintTracker network, ConstraintTracker storageNotLow) {
        this.context = context;
        this.batteryCharging = batteryCharging;
        this.batteryNotLow = batteryNotLow;
        this.network = network;
        this.storageNotLow = storageNotLow;
    }
}
