/*
 * Runs one of two button actions over shared state holders, with the mode fixed by the constructor
 * used. Mode 0 resets the status and busy holders and schedules ClearImportCacheTask. It then
 * posts a cancel message and picks the next Destination from the back stack. Mode 1 marks the
 * screen busy, sets a progress label and clears the message and finished flag. It then schedules
 * ExportDataTask with the same holders so that task can update them later.
 */
package app.review;

import app.account.AccountApiClient;
import android.content.Context;

public final class ExportJob implements x3.a_2 {
    // 0: cancel an import, 1: start the data export
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 statusState;
    public final I0.Z_2 busyState;
    public final Context context;
    public final I0.Z_2 messageState;
    /**
     * Holds the S0.q_2 back stack in mode 0 and the AccountRepository in mode 1; b() casts it by
     * mode, so input and mode must stay paired.
     */
    public final Object input;
    public final I0.Z_2 resultState;

    public ExportJob(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 statusState, I0.Z_2 busyState, I0.Z_2 messageState, I0.Z_2 resultState, AccountApiClient repo, Context context) {
        this.mode = 1;
        this.scope = scope;
        this.statusState = statusState;
        this.busyState = busyState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.input = repo;
        this.context = context;
    }

    public ExportJob(kotlinx.coroutines.CoroutineScope scope, S0.q_2 backStack, I0.Z_2 statusState, I0.Z_2 busyState, Context context, I0.Z_2 messageState, I0.Z_2 resultState) {
        this.mode = 0;
        this.scope = scope;
        this.input = backStack;
        this.statusState = statusState;
        this.busyState = busyState;
        this.context = context;
        this.messageState = messageState;
        this.resultState = resultState;
    }

    @Override
    public final Object b() {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.input;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (i) {
            case 0:
                S0.q_2 imported = (S0.q_2) obj;
                java.util.List cleared = kotlin.collections.CollectionsKt.emptyList();
                this.statusState.setValue(cleared);
                this.busyState.setValue(null);
                // The cache clearing is handed to BuildersKt.launch and not awaited, so the message and
                // destination below are set without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearImportCacheTask(this.context, null));
                this.messageState.setValue("Import annulé.");
                // If CollectionsKt.removeLastOrNull yields null for the back stack, the result falls back to
                // Destination.SCAN, so resultState always receives a non-null Destination here.
                AppScreen selection3 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(imported);
                if (selection3 == null) {
                    selection3 = AppScreen.SCAN;
                }
                this.resultState.setValue(selection3);
                return unit;
            default:
                AccountApiClient repo = (AccountApiClient) obj;
                I0.Z_2 errorState = this.statusState;
                ReviewScreens.setBusy(errorState, true);
                I0.Z_2 busyState = this.busyState;
                busyState.setValue("Préparation de l’export…");
                I0.Z_2 errorState2 = this.messageState;
                errorState2.setValue(null);
                I0.Z_2 errorState3 = this.resultState;
                ReviewScreens.setFinished(errorState3, false);
                // The holders are reset just above before this call, so a stale message or
                // finished flag from an earlier export cannot outlive the new run.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExportDataTask(repo, this.context, errorState2, errorState3, errorState, busyState, null));
                return unit;
        }
    }
}
