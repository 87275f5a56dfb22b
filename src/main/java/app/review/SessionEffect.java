/*
 * Two callbacks over one set of shared account state, chosen by kind. Kind 0 is a DisposableEffect
 * body. It builds a LifecycleResumeObserver from the shared client, counters, flags and states,
 * registers it on the lifecycle owner, and returns a DisposeAction holding the same observer. Kind
 * 1 receives a Boolean, stores it in sessionActive, and when it is true calls
 * launchOnceIfReady and then scheduleDailyCheck (AccountRefresh.kt). The atomics are shared
 * with the observer, so both paths see the same last tick, last sync time and running flags.
 */
package app.review;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionEffect
implements x3.c_2 {
    public final int kind;
    public final I0.Z_2 sessionActive;
    public final app.account.AccountApiClient client;
    /**
     * Shared with the observer and launchOnceIfReady, together with guard, so repeated triggers
     * see one common state.
     */
    public final AtomicLong lastTick;
    public final AtomicBoolean guard;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.account.EntitlementStore store;
    public final I0.Z_2 stateA;
    public final I0.Z_2 stateB;
    public final I0.Z_2 stateC;
    public final I0.Z_2 stateD;
    public final I0.Z_2 stateE;
    public final I0.Z_2 stateF;
    public final app.account.ClientUpdatePrefs prefs;
    /**
     * lastSync and dailyCheckRunning are passed together to scheduleDailyCheck from both paths.
     */
    public final AtomicLong lastSync;
    public final AtomicBoolean dailyCheckRunning;
    /**
     * Holds the lifecycle owner for kind 0 and the daily-check state for kind 1.
     */
    public final Object target;

    /**
     * Kind 1 constructor. sessionActive comes first and the daily-check state last, where it is
     * stored in target.
     */
    public SessionEffect(I0.Z_2 sessionActive, app.account.AccountApiClient client, AtomicLong lastTick, AtomicBoolean guard, kotlinx.coroutines.CoroutineScope scope, app.account.EntitlementStore store, I0.Z_2 stateA, I0.Z_2 stateB, I0.Z_2 stateC,
            I0.Z_2 stateD, I0.Z_2 stateE, I0.Z_2 stateF, app.account.ClientUpdatePrefs prefs, AtomicLong lastSync, AtomicBoolean dailyCheckRunning, I0.Z_2 dailyCheckState) {
        this.kind = 1;
        this.sessionActive = sessionActive;
        this.client = client;
        this.lastTick = lastTick;
        this.guard = guard;
        this.scope = scope;
        this.store = store;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.prefs = prefs;
        this.lastSync = lastSync;
        this.dailyCheckRunning = dailyCheckRunning;
        this.target = dailyCheckState;
    }

    /**
     * Kind 0 constructor. Parameter order differs from kind 1: sessionActive sits mid-list and
     * stateF comes last.
     */
    public SessionEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, app.account.AccountApiClient client, AtomicLong lastTick, AtomicBoolean guard, kotlinx.coroutines.CoroutineScope scope, app.account.EntitlementStore store, I0.Z_2 sessionActive,
            I0.Z_2 stateA, I0.Z_2 stateB, I0.Z_2 stateC, I0.Z_2 stateD, I0.Z_2 stateE, app.account.ClientUpdatePrefs prefs, AtomicLong lastSync, AtomicBoolean dailyCheckRunning, I0.Z_2 stateF) {
        this.kind = 0;
        this.target = lifecycleOwner;
        this.client = client;
        this.lastTick = lastTick;
        this.guard = guard;
        this.scope = scope;
        this.store = store;
        this.sessionActive = sessionActive;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.prefs = prefs;
        this.lastSync = lastSync;
        this.dailyCheckRunning = dailyCheckRunning;
        this.stateF = stateF;
    }

    @Override
    public final Object g(Object object) {
        switch (this.kind) {
            case 0: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((I0.F_2)object, "$this$DisposableEffect");
                LifecycleResumeObserver lifecycleResumeObserver = new LifecycleResumeObserver(this.client, this.lastTick, this.guard, this.scope, this.store, this.sessionActive, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.prefs, this.lastSync, this.dailyCheckRunning, this.stateF);
                // The same observer instance goes to DisposeAction, so disposal refers to exactly
                // the observer registered here.
                lifecycleOwner.getLifecycle().addObserver(lifecycleResumeObserver);
                return new DisposeAction(0, lifecycleOwner, lifecycleResumeObserver);
            }
            default: {
                I0.Z_2 dailyCheckState = (I0.Z_2)this.target;
                Boolean value = (Boolean)object;
                boolean active = value;
                // The value is stored even when false; a false value then triggers nothing else.
                this.sessionActive.setValue(value);
                if (active) {
                    app.account.AccountApiClient client = this.client;
                    AtomicLong lastTick = this.lastTick;
                    AtomicBoolean guard = this.guard;
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    // stateF goes to launchOnceIfReady here, while the daily check gets the state
                    // held in target.
                    AccountRefreshKt.launchOnceIfReady(client, lastTick, guard, scope, this.store, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF);
                    AccountRefreshKt.scheduleDailyCheck(this.prefs, this.lastSync, this.dailyCheckRunning, scope, client, dailyCheckState);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
