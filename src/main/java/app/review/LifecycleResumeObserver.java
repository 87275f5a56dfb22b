/*
 * Reacts to lifecycle events and acts only on ON_RESUME, ignoring every other event. On resume it
 * runs two refreshes in order. launchOnceIfReady (AccountRefresh.kt) gets the repository, the tick and
 * guard atomics, the session and six state holders. scheduleDailyCheck then gets the sync
 * manager, its own timestamp and resume flag. All atomics and holders are passed in from outside,
 * so the observer keeps no state of its own beyond these references. Callers that share the same
 * objects also share the same counters and guards.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.ClientUpdatePrefs;
import app.account.EntitlementStore;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class LifecycleResumeObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final AccountApiClient repo;
    /**
     * lastTick and guard go only to refreshAccount, while lastSync and resumed go only to
     * refreshSync; keep the pairs distinct when wiring the constructor.
     */
    public final AtomicLong lastTick;
    public final AtomicBoolean guard;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final EntitlementStore session;
    public final I0.Z_2 stateA;
    public final I0.Z_2 stateB;
    public final I0.Z_2 stateC;
    public final I0.Z_2 stateD;
    public final I0.Z_2 stateE;
    public final I0.Z_2 stateF;
    public final ClientUpdatePrefs sync;
    public final AtomicLong lastSync;
    public final AtomicBoolean resumed;
    public final I0.Z_2 flag;

    public LifecycleResumeObserver(AccountApiClient repo,
                                   AtomicLong lastTick,
                                   AtomicBoolean guard,
                                   kotlinx.coroutines.CoroutineScope scope,
                                   EntitlementStore session,
                                   I0.Z_2 stateA,
                                   I0.Z_2 stateB,
                                   I0.Z_2 stateC,
                                   I0.Z_2 stateD,
                                   I0.Z_2 stateE,
                                   I0.Z_2 stateF,
                                   ClientUpdatePrefs sync,
                                   AtomicLong lastSync,
                                   AtomicBoolean resumed,
                                   I0.Z_2 flag) {
        this.repo = repo;
        this.lastTick = lastTick;
        this.guard = guard;
        this.scope = scope;
        this.session = session;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.sync = sync;
        this.lastSync = lastSync;
        this.resumed = resumed;
        this.flag = flag;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            AccountRefreshKt.launchOnceIfReady(this.repo, this.lastTick, this.guard, this.scope, this.session,
                    this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF);
            // Runs after refreshAccount has returned, with the same scope, on the same event
            // callback.
            AccountRefreshKt.scheduleDailyCheck(this.sync, this.lastSync, this.resumed, this.scope, this.repo, this.flag);
        }
    }
}
