/*
 * Holds one of three actions, chosen by the constructor, behind a single b() entry point. Each
 * constructor stores a different set of collaborators in the shared untyped fields and sets mode,
 * and b() casts those fields back to the types that constructor stored. Mode 0 resets every held
 * value, hands a ClearImportCacheTask to BuildersKt.launch, then calls the done callback. Mode 1 reads the
 * validated manifest from PackageStore preferences and, when one exists, marks busy and hands a
 * SnapshotExporter on. Mode 2 sets loading and a sign-out message and hands a SignOutJob on. Field
 * roles differ per mode, so each constructor and its branch in b() must stay in step.
 */
package app.review;

import android.content.Context;

import app.account.AccountApiClient;
import app.account.EntitlementStore;
import app.manifest.PackageStore;

import java.util.concurrent.atomic.AtomicLong;

public final class SessionChangeTask implements x3.a_2 {
    // 0: reset the session state, 1: open the validated subject, 2: sign out
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 resultState;
    public final I0.Z_2 statusState;
    /**
     * primaryTarget, secondaryTarget and contextRef are typed Object because each constructor puts
     * a different kind of object in them; the casts at the top of each branch in b() say which.
     */
    public final Object primaryTarget;
    public final Object secondaryTarget;
    public final Object contextRef;
    public final I0.Z_2 dataState;
    public final I0.Z_2 progressState;
    public final I0.Z_2 flagState;
    public final I0.Z_2 detailState;
    public final I0.Z_2 selectionState;

    /**
     * Mode 2 constructor: client goes into primaryTarget, entitlements into secondaryTarget and
     * counter into contextRef. In this mode resultState is used as the loading flag and
     * statusState as the message holder.
     */
    public SessionChangeTask(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 resultState, I0.Z_2 statusState, AccountApiClient client,
            EntitlementStore entitlements, AtomicLong counter, I0.Z_2 dataState, I0.Z_2 progressState,
            I0.Z_2 flagState, I0.Z_2 detailState, I0.Z_2 selectionState) {
        this.mode = 2;
        this.scope = scope;
        this.resultState = resultState;
        this.statusState = statusState;
        this.primaryTarget = client;
        this.secondaryTarget = entitlements;
        this.contextRef = counter;
        this.dataState = dataState;
        this.progressState = progressState;
        this.flagState = flagState;
        this.detailState = detailState;
        this.selectionState = selectionState;
    }

    /**
     * Mode 0 constructor: onDone goes into primaryTarget, mapState into secondaryTarget and
     * context into contextRef.
     */
    public SessionChangeTask(kotlinx.coroutines.CoroutineScope scope, x3.a_2 onDone, I0.Z_2 resultState, I0.Z_2 statusState,
            I0.Z_2 dataState, I0.Z_2 progressState, I0.Z_2 flagState, I0.Z_2 detailState,
            I0.Z_2 selectionState, I0.Z_2 mapState, Context context) {
        this.mode = 0;
        this.scope = scope;
        this.primaryTarget = onDone;
        this.resultState = resultState;
        this.statusState = statusState;
        this.dataState = dataState;
        this.progressState = progressState;
        this.flagState = flagState;
        this.detailState = detailState;
        this.selectionState = selectionState;
        this.secondaryTarget = mapState;
        this.contextRef = context;
    }

    /**
     * Mode 1 constructor: packageStore goes into primaryTarget, onResult into secondaryTarget and
     * context into contextRef.
     */
    public SessionChangeTask(PackageStore packageStore, kotlinx.coroutines.CoroutineScope scope, I0.Z_2 resultState, I0.Z_2 statusState,
            Context context, I0.Z_2 dataState, I0.Z_2 progressState, I0.Z_2 flagState, I0.Z_2 detailState,
            x3.c_2 onResult, I0.Z_2 selectionState) {
        this.mode = 1;
        this.primaryTarget = packageStore;
        this.scope = scope;
        this.resultState = resultState;
        this.statusState = statusState;
        this.contextRef = context;
        this.dataState = dataState;
        this.progressState = progressState;
        this.flagState = flagState;
        this.detailState = detailState;
        this.secondaryTarget = onResult;
        this.selectionState = selectionState;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object contextRef = this.contextRef;
        Object secondaryTarget = this.secondaryTarget;
        Object primaryTarget = this.primaryTarget;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // The constructors only ever set 0, 1 or 2, so the default branch serves mode 2.
        switch (mode) {
            case 0:
                {
                    x3.a_2 onDone = (x3.a_2) primaryTarget;
                    I0.Z_2 mapState = (I0.Z_2) secondaryTarget;
                    Context context = (Context) contextRef;
                    java.util.Map emptyList = kotlin.collections.MapsKt.emptyMap();
                    // resultState gets the empty map and mapState gets the empty list instead of null, while
                    // the other holders are nulled and the ready flag goes false through
                    // AmcScreensKt.setReady.
                    this.resultState.setValue(emptyList);
                    this.statusState.setValue(null);
                    dataState.setValue(null);
                    progressState.setValue(null);
                    AmcScreensKt.setReady(flagState, false);
                    this.detailState.setValue(null);
                    selectionState.setValue(null);
                    mapState.setValue(kotlin.collections.CollectionsKt.emptyList());
                    // The import draft of the session left behind is cleared (ImportResetCoroutine.kt).
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearImportCacheTask(context, null));
                    // onDone is invoked only after every holder has been reset and the
                    // draft clearing has been passed to BuildersKt.launch.
                    onDone.b();
                    return unit;
                }
            case 1:
                {
                    PackageStore packageStore = (PackageStore) primaryTarget;
                    Context context = (Context) contextRef;
                    x3.c_2 onResult = (x3.c_2) secondaryTarget;
                    // A null "validated_manifest" preference means no subject is active: an error
                    // message goes into resultState and nothing is handed on.
                    String manifest = packageStore.prefs.getString("validated_manifest", null);
                    I0.Z_2 errorState = this.resultState;
                    if (manifest == null) {
                        errorState.setValue("Erreur : aucun sujet AMC actif.");
                    } else {
                        Boolean busy = Boolean.TRUE;
                        I0.Z_2 busyState = this.statusState;
                        // Busy is set and any earlier error cleared before the exporter is built,
                        // and the same errorState and busyState are passed into SnapshotExporter
                        // so it reports through them.
                        busyState.setValue(busy);
                        errorState.setValue(null);
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnapshotExporter(context, manifest, dataState,
                                progressState, flagState, this.detailState, onResult, selectionState, errorState,
                                busyState, null));
                    }
                    return unit;
                }
            default:
                {
                    AccountApiClient client = (AccountApiClient) primaryTarget;
                    EntitlementStore entitlements = (EntitlementStore) secondaryTarget;
                    AtomicLong counter = (AtomicLong) contextRef;
                    I0.Z_2 loadingState = this.resultState;
                    // Unlike the other branches, no dispatcher is passed and the last argument is
                    // 3. Loading and the sign-out message are set first, and the same loadingState
                    // and messageState are passed into SignOutJob.
                    AmcScreensKt.setLoading(loadingState, true);
                    I0.Z_2 messageState = this.statusState;
                    messageState.setValue("D\u00e9connexion\u2026");
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignOutJob(client, entitlements, counter, dataState,
                            progressState, flagState, this.detailState, selectionState, loadingState, messageState,
                            null));
                    return unit;
                }
        }
    }
}
