/*
 * Captures every state holder, store, callback and context that the review screen needs. It
 * forwards them unchanged to AmcScreensKt.reviewScreen when composed. The object keeps no logic of
 * its own. It exists so the screen's content can be passed around as a two-argument composable
 * while its inputs stay fixed after construction. The screen function reads and writes the shared
 * ValueState objects, so those states are owned by the caller and shared with it, not copied.
 */
package app.review;

import android.content.Context;

import app.account.AccountApiClient;
import app.account.CountdownTimer;
import app.account.EntitlementStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.exam.SettingsStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import app.manifest.PackageStore;
import app.runtime.Composer2;
import app.runtime.IntState;
import app.runtime.ValueState;
import app.snapshot.StateList;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ScreenContentFunction implements Function2 {
    /**
     * Fields are declared in a different order from the constructor parameters; their values come
     * only from the constructor and are never reassigned.
     */
    public final ValueState doneState;
    public final ValueState saveState;
    public final Function0 onBack;
    public final ValueState countState2;
    public final Function1 onRetry;
    public final CoroutineScope scope;
    /**
     * flagState is the only IntState in this set; the parameters named as int states are still
     * typed ValueState, except this one.
     */
    public final IntState flagState;
    public final Function4 callbacks;
    public final CountdownTimer statusHolder;
    public final ValueState digitState2;
    public final ValueState stopState;
    public final Function1 onSubmit;
    public final ValueState phoneState;
    /**
     * dialogState is a StateList rather than a single value, so the screen can hold several dialog
     * entries at once.
     */
    public final StateList dialogState;
    public final ValueState nameState;
    public final ValueState pageIndex;
    public final ValueState readyState;
    public final ValueState emailState;
    public final Function0 onDismiss;
    public final Function2 content;
    public final ValueState dateState;
    public final PackageStore formLoader;
    public final ValueState filterState2;
    public final ValueState noteState;
    public final SessionStore itemSource;
    public final ExamSession repository;
    public final ValueState resultState;
    public final ValueState errorState;
    public final ValueState priceState;
    public final ValueState rosterState2;
    public final ValueState isLoading;
    public final ValueState searchState2;
    public final Function1 onCancel;
    public final ValueState exportState;
    public final ValueState textState2;
    public final ValueState refreshState;
    public final EntitlementStore navigator;
    public final List items;
    public final ValueState closedState;
    public final ValueState reviewState;
    public final AccountApiClient uploader;
    public final SettingsStore validator;
    public final Context context;
    public final ValueState loadingState;
    public final Function1 onRefresh;
    public final ValueState gradeState;
    /**
     * The AtomicLong is shared by reference with the caller, so increments made by the screen are
     * seen wherever the same counter is held.
     */
    public final AtomicLong requestCounter;
    public final c.i_2 launcher;
    public final ValueState dismissState;
    public final ValueState copyState;
    public final ValueState pageState;
    public final ValueState shareState;
    public final ValueState syncState;
    public final ValueState startState;
    public final ValueState labelState;
    public final ValueState onError;
    public final ValueState draft;
    public final ValueState errorMessage;
    public final ValueState selectedIndex;
    public final ValueState sortState2;

    /**
     * The constructor takes about sixty arguments, many of them ValueState. Two swapped ValueState
     * arguments still compile but wire the screen to the wrong state. Each parameter must
     * therefore line up with the field it is stored in, and with the argument position
     * reviewScreen expects for it. For example, the ninth argument becomes selectedIndex and the
     * twenty-fifth becomes readyState.
     */
    public ScreenContentFunction(ExamSession examSession, List list, Function1 callback, SessionStore sessionStore, Function2 composableLambda, Context context, ValueState mutableState, ValueState mutableState2, ValueState mutableIntState, Function4 function, Function0 action, CoroutineScope coroutineScope, PackageStore contentLoader, ValueState mutableState3, Function1 callback2, c.i_2 launcherBridge, SettingsStore settingsStore, Function1 callback3, AccountApiClient accountApiClient, EntitlementStore entitlementStore, AtomicLong atomicLong, CountdownTimer accountState, Function1 callback4, Function0 action2, ValueState mutableState4, ValueState mutableIntState2, ValueState mutableState5, ValueState mutableState6, ValueState mutableIntState3, StateList mutableState7, IntState mutableIntState4, ValueState mutableState8, ValueState mutableState9, ValueState mutableState10, ValueState mutableState11, ValueState mutableState12, ValueState mutableIntState5, ValueState mutableIntState6, ValueState mutableIntState7, ValueState mutableState13, ValueState mutableState14, ValueState mutableState15, ValueState mutableState16, ValueState mutableState17, ValueState mutableState18, ValueState mutableState19, ValueState mutableState20, ValueState mutableState21, ValueState mutableState22, ValueState mutableState23, ValueState mutableState24, ValueState mutableState25, ValueState mutableState26, ValueState mutableState27, ValueState mutableState28, ValueState mutableState29, ValueState mutableState30, ValueState mutableState31, ValueState mutableState32, ValueState mutableState33) {
        this.repository = examSession;
        this.items = list;
        this.onRefresh = callback;
        this.itemSource = sessionStore;
        this.content = composableLambda;
        this.context = context;
        this.isLoading = mutableState;
        this.errorMessage = mutableState2;
        this.selectedIndex = mutableIntState;
        this.callbacks = function;
        this.onDismiss = action;
        this.scope = coroutineScope;
        this.formLoader = contentLoader;
        this.draft = mutableState3;
        this.onSubmit = callback2;
        this.launcher = launcherBridge;
        this.validator = settingsStore;
        this.onCancel = callback3;
        this.uploader = accountApiClient;
        this.navigator = entitlementStore;
        this.requestCounter = atomicLong;
        this.statusHolder = accountState;
        this.onRetry = callback4;
        this.onBack = action2;
        this.readyState = mutableState4;
        this.pageIndex = mutableIntState2;
        this.nameState = mutableState5;
        this.digitState2 = mutableState6;
        this.countState2 = mutableIntState3;
        this.dialogState = mutableState7;
        this.flagState = mutableIntState4;
        this.textState2 = mutableState8;
        this.saveState = mutableState9;
        this.labelState = mutableState10;
        this.dateState = mutableState11;
        this.filterState2 = mutableState12;
        this.doneState = mutableIntState5;
        this.closedState = mutableIntState6;
        this.refreshState = mutableIntState7;
        this.emailState = mutableState13;
        this.phoneState = mutableState14;
        this.errorState = mutableState15;
        this.exportState = mutableState16;
        this.priceState = mutableState17;
        this.rosterState2 = mutableState18;
        this.searchState2 = mutableState19;
        this.shareState = mutableState20;
        this.sortState2 = mutableState21;
        this.noteState = mutableState22;
        this.stopState = mutableState23;
        this.gradeState = mutableState24;
        this.loadingState = mutableState25;
        this.pageState = mutableState26;
        this.copyState = mutableState27;
        this.resultState = mutableState28;
        this.reviewState = mutableState29;
        this.dismissState = mutableState30;
        this.syncState = mutableState31;
        this.startState = mutableState32;
        this.onError = mutableState33;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        int changed = (Integer) p2;
        // Arguments are passed in constructor order, not field declaration order, followed by the
        // composer and the changed bits. Keeping this order identical to reviewScreen's parameter
        // list is what keeps each state in its right place.
        AmcScreensKt.reviewScreen(repository, items, onRefresh, itemSource, content, context, isLoading, errorMessage, selectedIndex, callbacks, onDismiss, scope, formLoader, draft, onSubmit, launcher, validator, onCancel, uploader, navigator, requestCounter, statusHolder, onRetry, onBack, readyState, pageIndex, nameState, digitState2, countState2, dialogState, flagState, textState2, saveState, labelState, dateState, filterState2, doneState, closedState, refreshState, emailState, phoneState, errorState, exportState, priceState, rosterState2, searchState2, shareState, sortState2, noteState, stopState, gradeState, loadingState, pageState, copyState, resultState, reviewState, dismissState, syncState, startState, onError, composer, changed);
        return Unit.INSTANCE;
    }
}
