/*
 * Starts one of two confirmed account operations: kind 0 replaces the phone and any other kind
 * leaves the team. Both paths first turn on loading with a matching message, clear the previous
 * error and hide the confirmation dialog. They then hand a new job to BuildersKt.launch with the captured
 * scope; the job receives the account client, the entitlement store and the same state holders.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import app.account.AccountApiClient;
import app.account.EntitlementStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ActionStarter implements x3.a_2 {
    /**
     * 0 selects phone replacement; every other value selects leaving the team, through the default
     * branch.
     */
    public final int kind;
    public final CoroutineScope $scope;
    public final MutableState $loading;
    public final MutableState $loadingMessage;
    public final MutableState $errorMessage;
    public final MutableState $confirmDialogVisible;
    public final AccountApiClient $repository;
    public final EntitlementStore $apiClient;
    public final MutableState $workspace$delegate;
    public final MutableState $user$delegate;

    /**
     * The selector comes last here but is stored first. Several arguments share the MutableState
     * type, so swapping two of them compiles but wires the wrong state.
     */
    public ActionStarter(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, AccountApiClient amcRepository, EntitlementStore accountApiClient, MutableState mutableState5, MutableState mutableState6, int i) {
        this.kind = i;
        this.$scope = coroutineScope;
        this.$loading = mutableState;
        this.$loadingMessage = mutableState2;
        this.$errorMessage = mutableState3;
        this.$confirmDialogVisible = mutableState4;
        this.$repository = amcRepository;
        this.$apiClient = accountApiClient;
        this.$workspace$delegate = mutableState5;
        this.$user$delegate = mutableState6;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                MutableState loading = this.$loading;
                // The state changes happen before the job is built, so the loading message shows
                // and the dialog closes at once. Clearing errorMessage stops an earlier failure
                // from staying on screen.
                AmcScreensKt.setLoading(loading, true);
                MutableState loadingMessage = this.$loadingMessage;
                loadingMessage.setValue("Remplacement du téléphone…");
                MutableState errorMessage = this.$errorMessage;
                errorMessage.setValue(null);
                MutableState confirmDialogVisible = this.$confirmDialogVisible;
                AmcScreensKt.setDialogVisible(confirmDialogVisible, false);
                // The two jobs take their arguments in different orders: ReplacePhoneJob gets
                // errorMessage and confirmDialogVisible before $user$delegate, while LeaveTeamJob
                // gets $user$delegate first.
                ReplacePhoneJob replacePhoneJob = new ReplacePhoneJob(this.$repository, this.$apiClient, this.$workspace$delegate, errorMessage, confirmDialogVisible, this.$user$delegate, loading, loadingMessage, null);
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, replacePhoneJob);
                return Unit.INSTANCE;
            }
            default: {
                MutableState loading = this.$loading;
                AmcScreensKt.setLoading(loading, true);
                MutableState loadingMessage = this.$loadingMessage;
                loadingMessage.setValue("Sortie de l’équipe…");
                MutableState errorMessage = this.$errorMessage;
                errorMessage.setValue(null);
                MutableState confirmDialogVisible = this.$confirmDialogVisible;
                AmcScreensKt.setDialogVisible(confirmDialogVisible, false);
                LeaveTeamJob leaveTeamJob = new LeaveTeamJob(this.$repository, this.$apiClient, this.$workspace$delegate, this.$user$delegate, errorMessage, confirmDialogVisible, loading, loadingMessage, null);
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, leaveTeamJob);
                return Unit.INSTANCE;
            }
        }
    }
}
