/*
 * Supplies the body of a disposable effect. When B2.G_2.F() is true, it wires a
 * ConnectivityMonitor to a SessionEffect built from the shared online, upload, error, progress,
 * retry and cancel states and atomic values. The monitor registers the default network callback
 * and refreshes its status at once, and the returned F0.y1_2 holds the monitor. When the check is
 * false, no monitor is created and an EmptyRunnable is returned instead.
 */
package app.review;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.account.AccountApiClient;
import app.account.ClientUpdatePrefs;
import app.account.ConnectivityMonitor;
import app.account.EntitlementStore;

public final class NetworkCallbackEffect implements x3.c_2 {
    public final Context context;
    public final I0.Z_2 isOnline;
    public final AccountApiClient repository;
    /**
     * The atomics are passed by reference into each SessionEffect, so every run of the effect
     * shares these same objects with whoever created them.
     */
    public final AtomicLong registered;
    public final AtomicBoolean attached;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final EntitlementStore syncQueue;
    public final I0.Z_2 photosState;
    public final I0.Z_2 uploadState;
    public final I0.Z_2 errorState;
    public final I0.Z_2 progressState;
    public final I0.Z_2 retryState;
    public final I0.Z_2 cancelState;
    public final ClientUpdatePrefs connectivityListener;
    public final AtomicLong lastSeen;
    public final AtomicBoolean started;
    public final I0.Z_2 pending;

    public NetworkCallbackEffect(Context context, I0.Z_2 isOnline, AccountApiClient repository, AtomicLong lastSeen, AtomicBoolean started, kotlinx.coroutines.CoroutineScope backgroundScope, EntitlementStore syncQueue, I0.Z_2 photosState, I0.Z_2 uploadState, I0.Z_2 errorState, I0.Z_2 progressState, I0.Z_2 retryState, I0.Z_2 cancelState, ClientUpdatePrefs connectivityListener, AtomicLong registered, AtomicBoolean attached, I0.Z_2 pending) {
        this.context = context;
        this.isOnline = isOnline;
        this.repository = repository;
        this.lastSeen = lastSeen;
        this.started = started;
        this.scope = backgroundScope;
        this.syncQueue = syncQueue;
        this.photosState = photosState;
        this.uploadState = uploadState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.retryState = retryState;
        this.cancelState = cancelState;
        this.connectivityListener = connectivityListener;
        this.registered = registered;
        this.attached = attached;
        this.pending = pending;
    }

    @Override
    public final Object g(Object obj) {
        I0.F_2 effectScope = (I0.F_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        if (B2.G_2.F()) {
            // context is not forwarded to SessionEffect; it goes only to the monitor.
            SessionEffect sessionEffect = new SessionEffect(this.isOnline, this.repository, this.lastSeen, this.started, this.scope, this.syncQueue, this.photosState, this.uploadState, this.errorState, this.progressState, this.retryState, this.cancelState, this.connectivityListener, this.registered, this.attached, this.pending);
            ConnectivityMonitor monitor = new ConnectivityMonitor(this.context, sessionEffect);
            // Register the default network callback only once.
            if (monitor.isMonitoring.compareAndSet(false, true)) {
                // The flag lives on this monitor instance, and checkConnectivity runs in the same
                // branch right after registration, so the first status read happens once the
                // callback is in place.
                monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback);
                monitor.checkConnectivity();
            }
            return new F0.y1_2(3, monitor);
        }
        return new EmptyRunnable(0);
    }
}
